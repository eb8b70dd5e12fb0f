/*
 * Builds a new live-video paging source on each create call, with every source sharing one
 * service, status LiveData and scope. It keeps the newest one so that it can be invalidated later.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.quavaren.hubbard.data.api.VimeoVideo
import com.quavaren.hubbard.services.ApiService

import kotlinx.coroutines.CoroutineScope

class LiveVimeoPagingSourceFactory(
    private val apiService: ApiService,
    private val status: MutableLiveData<Status>,
    private val coroutineScope: CoroutineScope
) : DataSource.Factory<Int, VimeoVideo>() {
    /**
     * Only the most recently created source is held here, since each create call overwrites it.
     */
    private var latestSource: LiveVimeoPagingSource? = null
    override fun create(): LiveVimeoPagingSource {
        latestSource = LiveVimeoPagingSource(apiService, status, coroutineScope)
        return latestSource!!
    }

    fun invalidateCurrentDataSource() {
        latestSource?.invalidate()
    }
}
