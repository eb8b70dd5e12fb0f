/*
 * Loads videos page by page from ApiService for a Paging list, keyed by page number starting at 1,
 * and reports progress into a shared LiveData status. Each load posts Loading, fetches on the IO
 * dispatcher inside the given scope, then posts Success and hands the items to the paging
 * callback, or posts Error without calling the callback. A next key is given only when a full page
 * came back, so paging stops at the first short page.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VideoPagingSource(
    private val apiService: ApiService,
    private val status: MutableLiveData<Status>,
    private val sourceIds: String?,
    private val coroutineScope: CoroutineScope
) : PageKeyedDataSource<Int, VideoItem>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, VideoItem>) {
        status.postValue(Status.Loading)
        coroutineScope.launch {
            when (val response = withContext(Dispatchers.IO) { apiService.getVideos(params.requestedLoadSize, 1, sourceIds) }) {
                is NetworkResponse.Success -> {
                    status.postValue(Status.Success)
                    // With a requested size of 20, a response of 20 items gives next key 2, while
                    // 12 items gives null, so no loadAfter follows.
                    callback.onResult(response.data, null, if (response.data.size < params.requestedLoadSize) null else 2)
                }

                is NetworkResponse.ApiError ->  {
                    // Only messages flagged for the user reach Error; other API errors carry no
                    // message.
                    status.postValue(Status.Error(if (response.isUserMessage) response.message else null))
                }
                is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                    status.postValue(Status.Error())
                }
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, VideoItem>) {
        status.postValue(Status.Loading)
        coroutineScope.launch {
            when (val response = withContext(Dispatchers.IO) { apiService.getVideos(params.requestedLoadSize, params.key, sourceIds) }) {
                is NetworkResponse.Success -> {
                    status.postValue(Status.Success)
                    // Uses the same full-page rule: a full page at key 3 gives next key 4.
                    callback.onResult(response.data, if (response.data.size >= params.requestedLoadSize) params.key + 1 else null)
                }
                is NetworkResponse.ApiError ->  status.postValue(Status.Error(if (response.isUserMessage) response.message else null))
                is NetworkResponse.NetworkError -> status.postValue(Status.Error())
                is NetworkResponse.UnknownError -> status.postValue(Status.Error())
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, VideoItem>) {
        // pages are only loaded forward
    }

}
