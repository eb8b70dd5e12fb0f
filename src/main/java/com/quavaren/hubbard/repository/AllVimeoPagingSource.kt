/*
 * Feeds a paged list of Vimeo videos from ApiService.getVimeoVideos, using integer page numbers as
 * keys and loading forward only. Each load posts Loading to the shared status LiveData, runs the
 * request in the supplied coroutine scope, then posts Success or Error; postValue is used because
 * the coroutine may not run on the main thread.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quavaren.hubbard.data.api.VimeoVideo
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AllVimeoPagingSource(
    private val apiService: ApiService,
    private val status: MutableLiveData<Status>,
    private val coroutineScope: CoroutineScope
) : PageKeyedDataSource<Int, VimeoVideo>() {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, VimeoVideo>
    ) {
        status.postValue(Status.Loading)

        // The request runs asynchronously, so loadInitial returns at once and the callback is
        // invoked later from the coroutine.
        coroutineScope.launch {
            when (val response = apiService.getVimeoVideos(
                params.requestedLoadSize, 1
            )) {
                is NetworkResponse.Success -> {
                    Log.d("VideoR", "getAllVimeos success ${response.data.size}")
                    status.postValue(Status.Success)
                    // Pages are numbered from 1 and a short page marks the end: with
                    // requestedLoadSize 30, a response of 30 items gives next key 2, while 12
                    // items gives null, so no loadAfter follows.
                    callback.onResult(
                        response.data,
                        null,
                        if (response.data.size < params.requestedLoadSize) null else 2
                    )
                }
                is NetworkResponse.ApiError -> {
                    Log.d("VideoR", "getAllVimeos api error $response")
                    // The server message is passed on only when it is flagged for users; otherwise
                    // the error carries no text.
                    status.postValue(Status.Error(if (response.isUserMessage) response.message else null))
                }
                else -> {
                    Log.d("VideoR", "getAllVimeos other error $response")
                    status.postValue(Status.Error())
                }
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VimeoVideo>
    ) {
        status.postValue(Status.Loading)

        coroutineScope.launch {
            when (val response = apiService.getVimeoVideos(
                params.requestedLoadSize, params.key)
            ) {
                is NetworkResponse.Success -> {
                    status.postValue(Status.Success)
                    // The next key is the current key plus one only for a full page, e.g. key 3
                    // with 20 of 20 items gives 4.
                    callback.onResult(
                        response.data,
                        if (response.data.size >= params.requestedLoadSize) params.key + 1 else null
                    )
                }
                is NetworkResponse.ApiError -> {
                    status.postValue(Status.Error(if (response.isUserMessage) response.message else null))
                }
                else -> {
                    status.postValue(Status.Error())
                }
            }
        }
    }

    /**
     * loadInitial passes null as the previous key, so paging never moves backward and this has
     * nothing to load.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VimeoVideo>
    ) {
        // no-op
    }
}
