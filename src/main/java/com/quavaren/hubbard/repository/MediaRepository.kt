/*
 * Serves featured media, category names, single posts and paged post lists from ApiService, with
 * in-memory caches in front of the network calls. It also derives a foreground and background
 * color from images that Glide loads. For colors, a caller first calls getPaletteExtract(url),
 * which registers the url with a DEFAULT value and returns a flow to observe. A transformation
 * from getPaletteTransformation then runs a background extraction for that url when Glide applies
 * it. If the url was never registered, transform starts no extraction, so getPaletteExtract must
 * come first.
 */
package com.quavaren.hubbard.repository

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log

import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import com.quavaren.hubbard.data.api.FeaturedMedia
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.colorBrightness
import com.quavaren.hubbard.widget.colors.isLightColor
import com.quavaren.hubbard.widget.colors.isSimilarTo

import androidx.palette.graphics.Palette

import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Only one instance exists under the injector, so every caller shares these caches and the palette
 * map.
 */
@Singleton
class MediaRepository @Inject constructor(
    private val apiService: ApiService
) {

    companion object {
        private const val TAG = "MediaRepository"

        private const val PAGE_SIZE = 10

        /**
         * This id is mixed into hashCode and the disk cache key so Glide keeps results of this
         * transformation apart from those of other transformations.
         */
        private const val TRANSFORMATION_ID = "com.quavaren.hubbard.repository.MediaRepository.PaletteTransformation"

        private val TRANSFORMATION_ID_BYTES = TRANSFORMATION_ID.toByteArray()
    }

    /**
     * Stores the LiveData itself rather than its value, so a load that emitted null stays cached
     * for that id and is not retried.
     */
    private val featuredMediaCache = LinkedHashMap<Int, LiveData<FeaturedMedia?>>()

    /**
     * Only successful names are stored, so a failed lookup hits the network again on the next
     * call.
     */
    private val categoryCache = LinkedHashMap<Int, String>()

    private val postCache = LinkedHashMap<Int, Resource<PostItem>>()

    /**
     * Every paging source factory made by getPostList is given this same LiveData, so observers
     * see the status of whichever list is loading.
     */
    private val postStatus = MutableLiveData<Status>()

    internal val paletteExtracts = ConcurrentHashMap<String, MutableStateFlow<PaletteExtract?>>()

    fun getFeaturedMedia(id: Int) =
        featuredMediaCache.getOrPut(id) {
            loadFeaturedMedia(id)
        }

    /**
     * The block runs on the IO dispatcher once the LiveData gets an active observer. Any
     * non-success response becomes a null value.
     */
    private fun loadFeaturedMedia(id: Int) = liveData<FeaturedMedia?>(Dispatchers.IO) {
        when (val response = apiService.getFeaturedMedia(id)) {
            is NetworkResponse.Success -> {
                emit(response.data)
            }
            else -> {
                emit(null)
            }
        }
    }

    suspend fun getCategoryName(categoryId: Int): String? {

        categoryCache[categoryId]?.let { return it }

        return when (val response = withContext(Dispatchers.IO) { apiService.getCategoryData(categoryId) }) {
            is NetworkResponse.Success -> {
                response.data.cleanName.also { name ->
                    categoryCache[categoryId] = name
                }
            }
            else -> null
        }
    }

    fun preCachePost(postItem: PostItem) {
        postCache[postItem.id] = Resource.Success(postItem)
    }

    fun clearPostCache() {
        postCache.clear()
    }

    suspend fun getPost(postId: Int): Resource<PostItem> {

        // The cached entry is returned only when it holds data whose isRestricted is false.
        // Restricted posts and entries with no data fall through to a fresh fetch.
        postCache[postId]?.let { cachedPost ->
            if (cachedPost.data?.isRestricted == false) {
                return cachedPost
            }
        }

        return when (val response = apiService.getPost(postId)) {
            is NetworkResponse.Success -> {
                // A success overwrites any cached entry, even a restricted one, which is fetched
                // again on the next call.
                Resource.Success(response.data).also { postResource ->
                    postCache[postId] = postResource
                }
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "API error getting post $postId - $response")
                // The server's message is passed on only when the response marks it as meant for
                // the user.
                Resource.Error<PostItem>(null, if (response.isUserMessage) response.message else null)
            }
            else -> {
                Log.d(TAG, "Error getting post $postId - $response")
                Resource.Error(null)
            }
        }
    }

    fun getPostStatus(): LiveData<Status> = postStatus

    fun getPostList(categoryIds: String?, coroutineScope: CoroutineScope): LiveData<PagedList<PostItem>> {

        // Each call builds a new factory and a new LiveData. Earlier lists are not reused.
        val sourceFactory = PostPagingSourceFactory(apiService, postStatus, categoryIds, coroutineScope)

        // Pages and the initial load both hold 10 items. With placeholders off, the list holds
        // only items that have actually loaded.
        val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()

        return LivePagedListBuilder(sourceFactory, config).build()
    }

    fun getPaletteExtract(url: String): StateFlow<PaletteExtract?> {
        // Registering the url here is what lets transform start an extraction. Repeat calls return
        // a view of the same flow.
        val paletteExtractFlow = paletteExtracts.getOrPut(url) { MutableStateFlow(PaletteExtract.DEFAULT) }
        return paletteExtractFlow.asStateFlow()
    }

    fun getPaletteTransformation(url: String, coroutineScope: CoroutineScope): BitmapTransformation =
        PaletteTransformation(url, coroutineScope)

    data class PaletteExtract(
        @ColorInt val foregroundColor: Int,
        @ColorInt val backgroundColor: Int,
        val isDarkShadow: Boolean,
        val isDefault: Boolean = false
    ) {
        // isDefault is left out of the call, so the copy always has isDefault false, even when
        // made from DEFAULT.
        fun withForegroundColor(foregroundColor: Int) = PaletteExtract(foregroundColor, backgroundColor, isDarkShadow)

        companion object {
            val DEFAULT = PaletteExtract(
                foregroundColor = Color.WHITE,
                backgroundColor = Color.BLACK,
                isDarkShadow = colorBrightness(Color.BLACK) >= 0.13f,
                isDefault = true
            )
        }
    }

    private inner class PaletteTransformation(
        val url: String,
        private val coroutineScope: CoroutineScope
    ) : BitmapTransformation() {
        /**
         * Equality compares only url, which matches hashCode and the disk key. Two instances for
         * the same url therefore count as the same transformation.
         */
        override fun equals(other: Any?) = if (other is PaletteTransformation) {
            url == other.url
        }
        else {
            false
        }

        override fun hashCode(): Int {
            var result = TRANSFORMATION_ID.hashCode()
            result = Util.hashCode(result, Util.hashCode(url.hashCode()))
            return result
        }

        override fun toString() = "MediaRepository.PaletteTransformation[$url]"

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(TRANSFORMATION_ID_BYTES)
            messageDigest.update(url.toByteArray())
        }

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {

            // Only extract colors for observed urls that have no extracted palette yet
            val paletteExtractFlow = paletteExtracts[url]
            // Extraction runs only for a registered url whose value is still null or DEFAULT. Once
            // a real extract is stored, later loads skip it.
            if (paletteExtractFlow != null && (paletteExtractFlow.value == null || paletteExtractFlow.value == PaletteExtract.DEFAULT)) {
                coroutineScope.launch {
                    processBitmap(toTransform)
                }
            }

            // The bitmap is returned unchanged. The transformation serves only as a hook to read
            // the decoded pixels.
            return toTransform
        }

        internal suspend fun processBitmap(bitmap: Bitmap) = withContext(Dispatchers.Default) {
            try {

                val palette = Palette.from(bitmap).generate()

                // The code tries the light vibrant color first, then light muted, and finally
                // falls back to white.
                @ColorInt val foregroundColor = palette.getLightVibrantColor(palette.getLightMutedColor(Color.WHITE))

                // The dominant color is used when present. Otherwise the code tries dark vibrant,
                // then dark muted, then black.
                @ColorInt val dominantColor = palette.getDominantColor(
                    palette.getDarkVibrantColor(palette.getDarkMutedColor(Color.BLACK))
                )

                // A dominant color close to the foreground, or a light one, is swapped for the
                // dark vibrant, dark muted or black fallback. This keeps the background apart from
                // the light foreground.
                @ColorInt val backgroundColor = if (dominantColor.isSimilarTo(foregroundColor) || dominantColor.isLightColor) {
                    palette.getDarkVibrantColor(palette.getDarkMutedColor(Color.BLACK))
                }
                else {
                    dominantColor
                }

                val paletteExtract = PaletteExtract(
                    foregroundColor = foregroundColor,
                    backgroundColor = backgroundColor,
                    isDarkShadow = colorBrightness(backgroundColor) >= 0.13f
                )

                // The entry is created if it is absent, so the result is stored even when no flow
                // was registered at this point.
                paletteExtracts.getOrPut(url) { MutableStateFlow(null) }.value = paletteExtract
            }
            catch (e: IllegalArgumentException) {
                // If Palette rejects the bitmap with an IllegalArgumentException, DEFAULT is
                // stored. A later load may then try the extraction again.
                paletteExtracts.getOrPut(url) { MutableStateFlow(null) }.value = PaletteExtract.DEFAULT
            }
        }
    }
}
