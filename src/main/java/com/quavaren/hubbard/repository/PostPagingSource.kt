/*
 * Loads posts page by page from the API, optionally filtered by category ids, and reports progress
 * through a shared status LiveData. loadInitial fetches page 1 and seeds a set of delivered post
 * ids. loadAfter fetches later pages and drops posts already in that set. Each load runs in the
 * given scope, with the request on the IO dispatcher.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostPagingSource(
    private val apiService: ApiService,
    private val status: MutableLiveData<Status>,
    private val categoryIds: String?,
    private val coroutineScope: CoroutineScope,
) : PageKeyedDataSource<Int, PostItem>() {

    /**
     * Ids of posts delivered since the last initial load; loadInitial resets it and loadAfter
     * filters against it.
     */
    private val postIds = mutableSetOf<Int>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PostItem>
    ) {
        status.postValue(Status.Loading)
        coroutineScope.launch {
            // Page numbers start at 1.
            val result = withContext(Dispatchers.IO) { apiService.getPosts(params.requestedLoadSize, 1, categoryIds) }
            // On any error the callback is never invoked; only an ApiError flagged as a user
            // message passes its text into the status.
            when (result) {
                is NetworkResponse.Success<List<PostItem>> -> {
                    postIds.clear()
                    val data = result.data
                    postIds.addAll(data.map { it.id })
                    status.postValue(Status.Success)
                    // A short page ends paging: 15 posts for a requested 20 gives no next key,
                    // while 20 posts set the next key to 2.
                    callback.onResult(
                        data,
                        null,
                        if (data.size < params.requestedLoadSize) null else 2
                    )
                }
                is NetworkResponse.NetworkError -> status.postValue(Status.Error())
                is NetworkResponse.UnknownError -> status.postValue(Status.Error())
                is NetworkResponse.ApiError -> status.postValue(Status.Error(if (result.isUserMessage) result.message else null))
            }
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PostItem>) {
        status.postValue(Status.Loading)
        coroutineScope.launch {
            // params.key is the page number that the previous callback returned.
            val result = withContext(Dispatchers.IO) { apiService.getPosts(params.requestedLoadSize, params.key, categoryIds) }
            when (result) {
                is NetworkResponse.Success<List<PostItem>> -> {
                    // skip posts that were already delivered on an earlier page
                    val data = result.data
                        .filter { postIds.add(it.id) }
                    // Success is posted even if every post was filtered out.
                    status.postValue(Status.Success)
                    // The end check uses the unfiltered size, so a full page that had duplicates
                    // removed does not end paging.
                    callback.onResult(
                        data,
                        if (result.data.size < params.requestedLoadSize) null else params.key + 1
                    )
                }
                is NetworkResponse.NetworkError -> status.postValue(Status.Error())
                is NetworkResponse.UnknownError -> status.postValue(Status.Error())
                is NetworkResponse.ApiError -> status.postValue(Status.Error(if (result.isUserMessage) result.message else null))

            }
        }
    }

    /**
     * loadInitial passes no previous key, so only appending is supported.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PostItem>) {}
}
