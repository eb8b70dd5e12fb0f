package com.quavaren.hubbard.data.api

import android.view.Menu
import android.view.MenuItem

/**
 * Returns null instead of throwing when the string matches no AppScreen.
 */
fun String.toAppScreen() = try {
  AppScreen.valueFrom(this)
} catch (e: IllegalArgumentException) {
  null
}

/**
 * Matches on the menu item id, which addAppScreen sets to navigationResId; null when no screen
 * matches.
 */
fun MenuItem.toAppScreen() =
  AppScreen.entries.firstOrNull { it.navigationResId == itemId }

fun Menu.addAppScreen(screen: AppScreen, order: Int) {
  val item = add(Menu.NONE, screen.navigationResId, order, screen.labelResId)
  // Zero means the screen has no icon, so none is set.
  if (screen.drawableResId != 0) {
    item.setIcon(screen.drawableResId)
  }
}
