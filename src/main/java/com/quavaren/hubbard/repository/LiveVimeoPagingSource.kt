/*
 * Loads live videos from the API in forward-only pages keyed by page number, starting at page 1.
 * Each load first posts Loading to the shared status LiveData, then runs the request in the
 * supplied coroutine scope. On success it posts Success and passes the items to the paging
 * callback along with the next page key. Both error branches post an Error status and do not call
 * the callback.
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

private const val TAG = "VideoR"

class LiveVimeoPagingSource(
    private val apiService: ApiService,
    private val status: MutableLiveData<Status>,
    private val coroutineScope: CoroutineScope
) :
    PageKeyedDataSource<Int, VimeoVideo>() {

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VimeoVideo>
    ) {
        // Pages are only loaded forward
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, VimeoVideo>
    ) {
        status.postValue(Status.Loading)
        coroutineScope.launch {
            // params.key is the page number that the previous load handed out as its next key.
            when (val response = apiService.getLiveVimeos(params.requestedLoadSize, params.key)) {
                is NetworkResponse.Success -> {
                    status.postValue(Status.Success)
                    // A page shorter than the requested size is treated as the last one, so the
                    // next key becomes null and paging stops. For example, with 20 requested, 7
                    // returned gives null, while 20 returned gives key + 1.
                    callback.onResult(
                        response.data,
                        if (response.data.size < params.requestedLoadSize) null else params.key + 1
                    )
                }
                is NetworkResponse.ApiError -> {
                    // The API message reaches the status only when the response flags it as meant
                    // for the user; otherwise Error carries null.
                    status.postValue(Status.Error(response.message.takeIf { response.isUserMessage }))
                }
                is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                    status.postValue(Status.Error())
                }
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, VimeoVideo>
    ) {
        status.postValue(Status.Loading)
        coroutineScope.launch {
            // The first page is always requested as page 1, so the next key handed out below is 2.
            when (val response = apiService.getLiveVimeos(params.requestedLoadSize, 1)) {
                is NetworkResponse.Success -> {
                    Log.d(TAG, "getLiveVimeos success ${response.data.size}")
                    status.postValue(Status.Success)
                    callback.onResult(
                        response.data,
                        null,
                        if (response.data.size < params.requestedLoadSize) null else 2
                    )
                }
                is NetworkResponse.ApiError -> {
                    Log.d(TAG, "getLiveVimeos api error $response")
                    status.postValue(Status.Error(response.message.takeIf { response.isUserMessage }))
                }
                is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                    Log.d(TAG, "getLiveVimeos other error $response")
                    status.postValue(Status.Error())
                }
            }
        }
    }
}
