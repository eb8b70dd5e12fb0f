/*
 * Builds paged, LiveData-backed lists of site videos, live Vimeo videos and all Vimeo videos, and
 * fetches single Vimeo stream records through ApiService. Each list call creates its own paging
 * factory and gives it the caller's coroutine scope and the one shared status LiveData. Only the
 * factory from the most recent getLiveVimeos call is remembered, so reloadLiveVimeos affects that
 * list alone and does nothing before the first call. A separate StateFlow holds a Vimeo item list
 * that callers replace wholesale.
 */
package com.quavaren.hubbard.repository

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.api.VimeoItem
import com.quavaren.hubbard.data.api.VimeoStream
import com.quavaren.hubbard.data.api.VimeoVideo
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class VideoRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * Every paging factory built here receives this same instance, so status from whichever list
     * is loading appears through one LiveData.
     */
    private val _status = MutableLiveData<Status>()

    val status: LiveData<Status>
        get() = _status

    /**
     * Each call makes a new factory and a new LiveData, so two calls give two independent lists
     * that do not share pages.
     */
    fun getVideoList(sourceIds: String?, coroutineScope: CoroutineScope): LiveData<PagedList<VideoItem>> {
        val dataSourceFactory = VideoPagingSourceFactory(
            apiService,
            _status,
            sourceIds,
            coroutineScope
        )

        // The initial load hint matches the page size, so the first load asks for 10 items rather
        // than the builder's default of three pages; without placeholders the list only grows as
        // pages arrive.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()

        return LivePagedListBuilder(dataSourceFactory, pagedListConfig)
            .build()
    }

    /**
     * Only updateVimeoList writes to this, and it swaps the whole list, so collectors always see
     * complete lists, starting from empty.
     */
    private val _vimeoList = MutableStateFlow<List<VimeoItem>>(emptyList())
    val vimeoList: StateFlow<List<VimeoItem>> = _vimeoList.asStateFlow()

    fun updateVimeoList(items: List<VimeoItem>) {
        _vimeoList.value = items
    }

    /**
     * Each getLiveVimeos call overwrites this, and lists from earlier calls are no longer
     * reachable for reload.
     */
    private var latestLiveVimeoFactory: LiveVimeoPagingSourceFactory? = null

    fun getLiveVimeos(coroutineScope: CoroutineScope): LiveData<PagedList<VimeoVideo>> {
        LiveVimeoPagingSourceFactory(
            apiService,
            _status,
            coroutineScope
        ).let { dataSourceFactory ->
            latestLiveVimeoFactory = dataSourceFactory

            val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()

            return LivePagedListBuilder(dataSourceFactory, pagedListConfig)
                .build()
        }
    }

    fun reloadLiveVimeos() {
        // The safe call makes this a no-op while no live list has been requested.
        latestLiveVimeoFactory?.invalidateCurrentDataSource()
    }

    fun getAllVimeos(coroutineScope: CoroutineScope): LiveData<PagedList<VimeoVideo>> {
        val dataSourceFactory = AllVimeoPagingSourceFactory(
            apiService,
            _status,
            coroutineScope
        )

        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()

        return LivePagedListBuilder(dataSourceFactory, pagedListConfig)
            .build()
    }

    /**
     * Both public overloads only pull out the id, so stream lookup is the same for list items and
     * paged videos.
     */
    suspend fun getVimeoStream(vimeoItem: VimeoItem): VimeoStream? {
        return getVimeoStream(vimeoItem.id)
    }

    suspend fun getVimeoStream(vimeoVideo: VimeoVideo): VimeoStream? {
        return getVimeoStream(vimeoVideo.id)
    }

    private suspend fun getVimeoStream(id: Int): VimeoStream? {
        val response = apiService.getVimeoStream(id)

        // Every non-Success response is logged and becomes null, so callers cannot tell error
        // kinds apart.
        return if (response is NetworkResponse.Success) {
            response.data
        } else {
            Log.d("VideoR", "Error getting vimeo stream: $response")
            null
        }
    }

    companion object {
        /**
         * Shared by all three configs as both the page size and the initial load hint.
         */
        private const val PAGE_SIZE = 10
    }
}
