/*
 * Polls the main looper for up to ten seconds. idle() runs only the tasks already due and leaves
 * the clock where it is, unlike Device.await, so delayed posts stay pending.
 */
package com.quavaren.hubbard

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Lets the main looper run (the app posts its results there) until the value shows, for up to ten
 * seconds.
 */
fun <T : Any> awaitOnMain(value: () -> T?): T {
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}
