/*
 * A Robolectric shadow for API 33 and up that routes getActivityInfo with ComponentInfoFlags to
 * the inherited int-flags overload; MediaTest installs it through its @Config shadows list.
 */
package com.quavaren.hubbard

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/**
 * The device's PackageManager answers the flags-object form of getActivityInfo (API 33) as it
 * answers the int form; Robolectric's does not.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class PackageManagerFlags : ShadowApplicationPackageManager() {
    /**
     * flags.value is a Long, and toInt passes only its low 32 bits to the int overload.
     */
    @Implementation(minSdk = 33)
    fun getActivityInfo(component: ComponentName, flags: PackageManager.ComponentInfoFlags): ActivityInfo =
        getActivityInfo(component, flags.value.toInt())
}
