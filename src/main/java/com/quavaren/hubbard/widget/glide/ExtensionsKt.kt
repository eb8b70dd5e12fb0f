/*
 * Lets a coroutine suspend until a Glide request, loaded into a target of the given size, yields
 * its resource, turning a failed load into a GlideSuspendException.
 */
package com.quavaren.hubbard.widget.glide

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A coroutine extension function for the [RequestBuilder].
 * Enqueues loading a media resource with Glide and awaits its
 * fulfillment.
 */
suspend fun <T : Any> RequestBuilder<T>.await(requestManager: RequestManager, width: Int = Target.SIZE_ORIGINAL, height: Int = Target.SIZE_ORIGINAL): T =
    suspendCancellableCoroutine { cont ->
        val target = into(object : CustomTarget<T>(width, height) {
            // Ensures the continuation is resumed at most once, even if both callbacks or repeated
            // callbacks arrive.
            private var didResume = false
            override fun onResourceReady(resource: T, transition: Transition<in T>?) {
                if (!didResume) {
                    didResume = true
                    cont.resume(resource)
                }
            }

            // Clearing leaves the continuation alone, because cancellation is handled by
            // invokeOnCancellation below.
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (!didResume) {
                    didResume = true
                    cont.resumeWithException(GlideSuspendException())
                }
            }
        })

        // If the coroutine is cancelled first, the target is cleared so Glide stops loading into
        // it.
        cont.invokeOnCancellation { requestManager.clear(target) }
    }
