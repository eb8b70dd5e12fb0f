/*
 * Pages a locally stored list from a remote API. The PagedList built over getDataSourceFactory
 * calls back here when local data is empty or its end is reached, and each callback launches a
 * coroutine that loads a remote page and inserts it. Only one load is tracked in loadingJob at a
 * time, while page and lastPage count remote pages. A status LiveData reports loading, success or
 * error next to the list, and reading liveStatus restarts from page one once refreshTime has
 * passed.
 */
package com.quavaren.hubbard.widget.paging

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.quavaren.hubbard.repository.LiveStatus
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Provides a BoundaryCallback using the coroutine network API.
 */
abstract class BaseBoundaryCallback<LOCAL : Any, REMOTE>(
    private val coroutineScope: CoroutineScope,
    private val tag: String,
    private val refreshTime: Long = 0,
    private val remotePageSize: Int = REMOTE_PAGE_SIZE,
    private val localPageSize: Int = LOCAL_PAGE_SIZE
) : PagedList.BoundaryCallback<LOCAL>() {

    companion object {
        const val REMOTE_PAGE_SIZE = 24
        const val LOCAL_PAGE_SIZE = 48
    }

    /**
     * It starts as Success so the first onZeroItemsLoaded is not blocked by its Loading check.
     */
    private val status = MutableLiveData<Status>(Status.Success)

    /**
     * Zero means the last remote page is not known yet; otherwise it holds the number of the first
     * page that came back shorter than remotePageSize.
     */
    private var lastPage = 0
    private var loadingJob: Job? = null
    private var page = 0
    /**
     * This is the time in milliseconds of the last successful load, so with a positive refreshTime
     * the first read of liveStatus always refreshes.
     */
    private var lastUpdate = 0L

    protected abstract suspend fun loadPage(page: Int, limit: Int): Resource<List<REMOTE>>
    protected abstract suspend fun insertIntoDatabase(items: List<REMOTE>, replaceAll: Boolean)
    protected abstract fun getDataSourceFactory(): DataSource.Factory<Int, LOCAL>


    /**
     * It is built once on first access, so the data source factory is requested and the callback
     * registered only a single time.
     */
    private val lazyLiveStatus: LiveStatus<PagedList<LOCAL>> by lazy {
        LiveStatus(
            status,
            LivePagedListBuilder(getDataSourceFactory(), localPageSize)
                .setBoundaryCallback(this)
                .build()
        )
    }

    val liveStatus: LiveStatus<PagedList<LOCAL>>
        get() {
            // Has this list needs to be refreshed?
            if (refreshTime > 0 && lastUpdate + refreshTime < System.currentTimeMillis()) {
                refresh()
            }

            return lazyLiveStatus
        }

    private fun loadFirstPage() {
        status.value = Status.Loading
        // Any load still running is cancelled before page and lastPage are reset for page one.
        loadingJob?.cancel()
        page = 1
        lastPage = 0
        loadingJob = coroutineScope.launch {
            when (val result = loadPage(1, remotePageSize)) {
                is Resource.Success -> {
                    // A short first page means nothing follows; for example, 10 items with
                    // remotePageSize 24 sets lastPage to 1, and later end callbacks load nothing.
                    if (result.data.size < remotePageSize) {
                        lastPage = 1
                    }
                    lastUpdate = System.currentTimeMillis()
                    // The first page passes replaceAll true, while later pages pass false.
                    insertIntoDatabase(result.data, true)
                    status.postValue(Status.Success)
                }
                is Resource.Error -> {
                    Log.d(tag, "Error loading first page: ${result.message}")
                    status.postValue(Status.Error(result.message))
                }
                is Resource.Loading -> {
                    // Do nothing.
                }
            }

            // It is cleared when done so onItemAtEndLoaded can start the next load.
            loadingJob = null
        }
    }

    override fun onZeroItemsLoaded() {
        // This is skipped while a first-page load is in progress, so repeated empty callbacks do
        // not restart it.
        if (status.value != Status.Loading) {
            Log.d(tag, "onZeroItemsLoaded")
            loadFirstPage()
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: LOCAL) {
        Log.d(tag, "onItemsAtEndLoaded at $page / $lastPage")
        // For example, with page 2 and lastPage 3 this loads page 3; after that page equals
        // lastPage and loading stops.
        if (loadingJob == null && (lastPage == 0 || page < lastPage)) {
            page++
            loadingJob = coroutineScope.launch {
                when (val result = loadPage(page, remotePageSize)) {
                    is Resource.Success -> {
                        if (result.data.size < remotePageSize) {
                            lastPage = page
                        }
                        lastUpdate = System.currentTimeMillis()
                        insertIntoDatabase(result.data, false)
                    }
                    is Resource.Error -> {
                        Log.d(tag, "Error loading page $page: ${result.message}")
                        // The page is rolled back on error so the same page is requested again on
                        // the next end-of-list callback.
                        page--
                        status.postValue(Status.Error(result.message))
                    }
                    is Resource.Loading -> {
                        // Do nothing.
                    }
                }

                loadingJob = null
            }
        }
    }

    fun refresh() {
        // A refresh is ignored while a first-page load is already running.
        if (page == 1 && status.value == Status.Loading)
            return

        Log.d(tag, "refresh")
        loadFirstPage()
    }
}
