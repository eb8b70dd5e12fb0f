package com.quavaren.hubbard.repository

import androidx.lifecycle.LiveData

/**
 * Data that loads in the background, with the state of that loading beside it.
 */
class LiveStatus<T>(
    val status: LiveData<Status>,
    val data: LiveData<T>
)
