/*
 * Supplies the Paging library with video sources that page through ApiService results for one
 * sourceIds filter, all running in the one given coroutine scope; being internal, it is built only
 * inside this module.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.services.ApiService
import kotlinx.coroutines.CoroutineScope

/**
 * Every created source shares one status LiveData and scope, so status reflects whichever source
 * loaded last. A new source is needed after each invalidation.
 */
internal class VideoPagingSourceFactory(
    private val apiService: ApiService,
    private val status: MutableLiveData<Status>,
    private val sourceIds: String?,
    private val coroutineScope: CoroutineScope
) : DataSource.Factory<Int, VideoItem>() {

    /**
     * Each call returns a fresh VideoPagingSource, never a reused one, with sourceIds passed
     * through as given, null included.
     */
    override fun create(): DataSource<Int, VideoItem> =
        VideoPagingSource(apiService, status, sourceIds, coroutineScope)
}
