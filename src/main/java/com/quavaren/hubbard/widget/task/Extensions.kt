/*
 * Bridges a Play services Task to coroutines: the coroutine suspends until the one completion
 * listener fires, then resumes with the result or is cancelled. On failure it resumes with the
 * task's exception, or with an IllegalStateException when there is none.
 */
package com.quavaren.hubbard.widget.task

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for the task; its failure is thrown, a cancelled task throws CancellationException.
 */
suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
    addOnCompleteListener { task ->
        when {
            task.isSuccessful -> continuation.resume(task.result)
            task.isCanceled -> continuation.cancel()
            else -> continuation.resumeWithException(task.exception ?: IllegalStateException("task failed"))
        }
    }
}
