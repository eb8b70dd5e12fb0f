/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions, each returning a
 * NetworkResponse that wraps the parsed body. The relative paths resolve against the Retrofit base
 * URL, except downloadFile, which takes a full URL. Most reads use wp/v2 routes, and paged lists
 * take per_page and page query values; form feedback and polls use gf/v2 routes. Fixed per-request
 * headers mark calls for cookie auth or basic auth, and the HTTP client configuration determines
 * what those headers cause.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.api.CategoryData
import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.EpisodeItem
import com.quavaren.hubbard.data.api.FeaturedMedia
import com.quavaren.hubbard.data.api.FeedbackParts
import com.quavaren.hubbard.data.api.FeedbackResponse
import com.quavaren.hubbard.data.api.PodcastItem
import com.quavaren.hubbard.data.api.PollResponse
import com.quavaren.hubbard.data.api.PollResult
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.api.PromotedPodcastResponse
import com.quavaren.hubbard.data.api.Soundbar
import com.quavaren.hubbard.data.api.VideoItem
import com.quavaren.hubbard.data.api.VimeoStream
import com.quavaren.hubbard.data.api.VimeoVideo

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    /**
     * Takes no arguments, so callers get the whole settings object in one request.
     */
    @GET("wp/v2/app/settings")
    suspend fun getSettings(): NetworkResponse<ApiSettings>

    @GET("v2/app/soundbar")
    suspend fun getSoundbar(): NetworkResponse<Soundbar>

    /**
     * The id is placed into the path, so each media item needs its own request.
     */
    @GET("wp/v2/media/{id}")
    suspend fun getFeaturedMedia(@Path("id") id: Int): NetworkResponse<FeaturedMedia>

    @GET("wp/v2/app/home")
    suspend fun getHomeDrawers(): NetworkResponse<List<Drawer>>

    @GET("wp/v2/video")
    @Headers("x-hbi-use-cookie-auth: yes")
    suspend fun getVideos(
        @Query("per_page") limit: Int,
        @Query("page") page: Int,
        @Query("source_ids") sourceIds: String?
    ): NetworkResponse<List<VideoItem>>

    @GET("wp/v2/categories/{id}")
    @Headers("x-hbi-use-cookie-auth: yes")
    suspend fun getCategoryData(
        @Path(value = "id")
        id: Int
    ): NetworkResponse<CategoryData>

    @GET("wp/v2/posts/{id}")
    @Headers("x-hbi-use-cookie-auth: yes")
    suspend fun getPost(
        @Path(value = "id")
        id: Int
    ): NetworkResponse<PostItem>

    /**
     * A null categoryIds is left out of the query the same way, which gives posts from all
     * categories.
     */
    @GET("wp/v2/posts")
    @Headers("x-hbi-use-cookie-auth: yes")
    suspend fun getPosts(
        @Query("per_page") limit: Int,
        @Query("page") page: Int,
        @Query("categories") categoryIds: String?,
    ): NetworkResponse<List<PostItem>>

    /**
     * The query is fixed in the path: rank ascending and 100 per page, and since no page is
     * passed, only the first 100 podcasts can be returned.
     */
    @GET("wp/v2/podcast?orderby=rank&order=asc&per_page=100")
    suspend fun getPodcasts(): NetworkResponse<List<PodcastItem>>

    /**
     * This is the same fixed query plus promoted=true, but it is parsed into a wrapper object
     * rather than a list.
     */
    @GET("wp/v2/podcast?orderby=rank&order=asc&per_page=100&promoted=true")
    suspend fun getPromotedPodcasts(): NetworkResponse<PromotedPodcastResponse>

    @GET("wp/v2/episode")
    @Headers("x-hbi-use-cookie-auth: yes")
    suspend fun getEpisodes(
        @Query("per_page") limit: Int,
        @Query("page") page: Int,
        @Query("podcast") podcastId: Int
    ): NetworkResponse<List<EpisodeItem>>

    /**
     * This overload differs from the next one by parameter type: a String slug goes into a query
     * on the trailing-slash route, and an Int id goes into the path; the result is typed nullable
     * here.
     */
    @GET("wp/v2/episode/")
    @Headers("x-hbi-use-cookie-auth: yes")
    suspend fun getEpisode(
        @Query("slug") slug: String,
    ): NetworkResponse<EpisodeItem?>

    @GET("wp/v2/episode/{id}")
    @Headers("x-hbi-use-cookie-auth: yes")
    suspend fun getEpisode(
        @Path(value = "id") id: Int
    ): NetworkResponse<EpisodeItem>

    @GET("wp/v2/app/feedback")
    suspend fun getFeedbackParts(): NetworkResponse<FeedbackParts>

    /**
     * Same route as getFeedbackParts, but the no-cache request header makes an HTTP cache
     * revalidate with the server rather than serve a stored copy.
     */
    @GET("wp/v2/app/feedback")
    @Headers("Cache-Control: no-cache")
    suspend fun getFeedbackPartsNoCache(): NetworkResponse<FeedbackParts>

    /**
     * Paged like getVideos, but with no filter parameter.
     */
    @GET("wp/v2/hbi_vimeo_video")
    @Headers("x-hbi-use-cookie-auth: yes")
    suspend fun getVimeoVideos(
        @Query("per_page") limit: Int,
        @Query("page") page: Int
    ): NetworkResponse<List<VimeoVideo>>

    /**
     * Used by VideoRepository, which turns any non-Success result into null.
     */
    @GET("wp/v2/hbi_vimeo_video/{id}/stream")
    @Headers("x-hbi-use-cookie-auth: yes")
    suspend fun getVimeoStream(
        @Path(value = "id") id: Int
    ): NetworkResponse<VimeoStream>

    /**
     * Has the same paging parameters and element type as getVimeoVideos, so one list type can show
     * either route.
     */
    @GET("wp/v2/hbi_vimeo_live")
    @Headers("x-hbi-use-cookie-auth: yes")
    suspend fun getLiveVimeos(
        @Query("per_page") limit: Int,
        @Query("page") page: Int
    ): NetworkResponse<List<VimeoVideo>>

    /**
     * Each map entry is form-url-encoded as its own field; the form id is a String here while the
     * poll calls take an Int.
     */
    @Headers("x-hbi-basic-authentication-required: yes")
    @FormUrlEncoded
    @POST("gf/v2/forms/{id}/submissions")
    suspend fun sendFeedback(
        @Path("id") id: String,
        @FieldMap values: Map<String, String>,
    ): NetworkResponse<FeedbackResponse>

    /**
     * JvmSuppressWildcards keeps the value type as exactly RequestBody, because Retrofit does not
     * accept a wildcard type here; a null file part is left out of the multipart body.
     */
    @Headers("x-hbi-basic-authentication-required: yes")
    @Multipart
    @POST("gf/v2/forms/{id}/submissions")
    suspend fun sendFeedbackWithFile(
        @Path("id") id: String,
        @PartMap values: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?,
    ): NetworkResponse<FeedbackResponse>

    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): NetworkResponse<ResponseBody>

    /**
     * The map is sent as the request body, serialized by the configured Retrofit converter rather
     * than form-encoded.
     */
    @Headers("x-hbi-basic-authentication-required: yes")
    @POST("gf/v2/forms/{id}/entries")
    suspend fun sendPoll(
        @Path("id") id: Int,
        @Body choiceMap: Map<String, String>
    ): NetworkResponse<PollResponse>

    /**
     * Reads results for the same gf/v2 form id used by sendPoll.
     */
    @GET("gf/v2/forms/{id}/results")
    @Headers("x-hbi-basic-authentication-required: yes")
    suspend fun getPollResults(
        @Path("id") id: Int,
    ): NetworkResponse<PollResult>
}
