package com.quavaren.hubbard.widget.glide

/**
 * A Glide load awaited in a coroutine failed.
 */
class GlideSuspendException : Exception("Glide load failed")
