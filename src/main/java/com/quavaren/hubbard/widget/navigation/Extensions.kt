/*
 * Connects icon views to a NavController. A tap logs an analytics event, can pop back to the
 * graph's start destination, and then asks the view model to navigate. A destination listener
 * keeps the view's selected state in step with the current destination. The listener is kept in
 * the view's tag, so a second setup call on the same view can remove the earlier one. Deep links
 * are registered after their placeholders are replaced.
 */
package com.quavaren.hubbard.widget.navigation

import android.os.Bundle
import android.widget.ImageView

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.NavSource

import java.lang.ref.WeakReference

fun ImageView.setUpWithNavController(
    appScreen: AppScreen,
    navigationViewModel: NavigationViewModel,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    navSource: NavSource,
    clearBackStack: Boolean = true
) {
    // On each tap the event is logged first, then the stack may be popped to the start
    // destination, and only then is navigation requested.
    setOnClickListener {
        analyticsManager.logNavEvent(navSource, appScreen)
        if (clearBackStack) {
            navController.popBackStackToStart()
        }
        navigationViewModel.navigateTo(Destination.fromAppScreen(appScreen))
    }

    // Remove the old listener, if present.
    val oldListener = getTag() as? NavController.OnDestinationChangedListener
    // Without this, calling setup again on the same view would leave the earlier listener
    // attached, and both would update the view.
    if (oldListener != null) {
        navController.removeOnDestinationChangedListener(oldListener)
    }

    // Add a listener on the NavController that updates the selected state, if this view is still around.
    val weakReference = WeakReference<ImageView>(this)
    val listener =
        object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(
                controller: NavController,
                destination: NavDestination,
                arguments: Bundle?
            ) {
                // The view is held weakly so the listener does not keep it alive, and once the
                // view is gone the listener detaches itself on the next destination change.
                val view = weakReference.get()
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }
                // The view is selected when the destination matches the screen's main id or any of
                // its other ids, so a destination listed in otherResIds also keeps this icon
                // selected.
                view.isSelected =
                    destination.id == appScreen.navigationResId
                            || appScreen.otherResIds.any { it == destination.id }
            }
        }

    // Store the new listener in the tag so it can be removed later.
    setTag(listener)
    navController.addOnDestinationChangedListener(listener)
}

/**
 * The pop is not inclusive, so the start destination itself stays on the stack, and the Boolean
 * from popBackStack is returned.
 */
fun NavController.popBackStackToStart() =
    graph.startDestinationId.let { startDestination ->
        popBackStack(startDestination, false)
    }

fun NavDestination.addDeepLinks(
    schemeLinks: Array<String>?,
    hostLinks: Array<String>?,
) {
    val scheme = "live.station.example"

    // Each scheme link is added once, with its placeholder replaced by the scheme above.
    schemeLinks?.forEach {
        addDeepLink(it.replace("%DEEP_LINK_SCHEME%", scheme))
    }

    val hostName = "live.station.example"
    // Each host link template is registered three times, once for each host variant, so the same
    // path matches all three hosts.
    hostLinks?.forEach {
        addDeepLink(it.replace("%HOST_NAME%", hostName))
        addDeepLink(it.replace("%HOST_NAME%", "www.station.example"))
        addDeepLink(it.replace("%HOST_NAME%", "station.example"))
    }
}
