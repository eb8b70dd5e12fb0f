/*
 * Maps strings and menu items to AppScreen values, adds screens to an Android Menu, and declares
 * theme settings parsed from JSON.
 */
package com.quavaren.hubbard.data.api

import android.view.Menu
import android.view.MenuItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Returns null instead of propagating an IllegalArgumentException from AppScreen.valueFrom.
 */
fun String.toAppScreen() = try {
  AppScreen.valueFrom(this)
} catch (e: IllegalArgumentException) {
  null
}

/**
 * Finds the first screen whose navigationResId equals the item's id, or null if none matches.
 */
fun MenuItem.toAppScreen() =
  AppScreen.entries.firstOrNull { it.navigationResId == itemId }

fun Menu.addAppScreen(screen: AppScreen, order: Int) {
  val item = add(Menu.NONE, screen.navigationResId, order, screen.labelResId)
  // A drawableResId of 0 leaves the item without an icon.
  if (screen.drawableResId != 0) {
    item.setIcon(screen.drawableResId)
  }
}

@JsonClass(generateAdapter = true)
data class SettingsTheme(
  val global: GlobalTheme,
  val header: ColorTheme,
  val footer: ColorTheme,
  val hamburger: HamburgerTheme
)

/**
 * Every field defaults to null, so any of these keys may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class GlobalTheme(
  @Json(name = "highlight_color") val highlightColor: String? = null,
  @Json(name = "splash_screen_image") val splashScreenImage: String? = null,
  @Json(name = "station_logo") val stationLogo: String? = null,
  @Json(name = "player_button_color") val playerButtonColor: String? = null
)

@JsonClass(generateAdapter = true)
data class HamburgerTheme(
  @Json(name = "background_color") val backgroundColor: String? = null,
  @Json(name = "icon_color") val iconColor: String? = null
)
