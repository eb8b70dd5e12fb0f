/*
 * Models the sections of a screen that arrive as JSON, each a subtype of a sealed class chosen by
 * its "type" field. Moshi decodes them through the factory built in the companion, which maps each
 * label to a generated adapter and falls back to one shared Unknown instance for labels it does
 * not know. Most subtypes wrap a data payload and take their membership flag from it.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Subtypes without a payload keep the base membership flag of false.
 */
sealed class Drawer {

    /**
     * Each decoded NowPlaying is its own object, so with identity equality two decoded instances
     * are never equal to each other.
     */
    @JsonClass(generateAdapter = true)
    class NowPlaying internal constructor() : Drawer() {
        // Identity-based equality, like a singleton object
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun toString(): String = "NowPlaying"
        override fun equals(other: Any?): Boolean = this === other
    }

    /**
     * The label defaults to empty when the JSON leaves it out, while data has no default and must
     * be present.
     */
    @JsonClass(generateAdapter = true)
    data class NowPlayingAlt internal constructor(
        val label: String = "",
        val data: NowPlayingAltData
    ) : Drawer() {
        /**
         * Marked transient so Moshi skips this derived field. It is copied from data once, at
         * construction.
         */
        @Transient
        val id = data.id
        /**
         * The membership flag is read from data on each access rather than stored in this object.
         */
        override val isMembershipRequired: Boolean get() = data.isMembershipRequired
    }

    @JsonClass(generateAdapter = true)
    data class NowPlayingPodcast internal constructor(
        val label: String = "",
        val data: NowPlayingPodcastData
    ) : Drawer() {
        override val isMembershipRequired: Boolean get() = data.isMembershipRequired
    }

    @JsonClass(generateAdapter = true)
    data class Podcasts internal constructor(
        val label: String = "",
        val data: PodcastData
    ) : Drawer() {
        override val isMembershipRequired: Boolean get() = data.isMembershipRequired
    }

    @JsonClass(generateAdapter = true)
    data class Episodes internal constructor(
        val label: String = "",
        val data: EpisodeData,
    ) : Drawer() {
        override val isMembershipRequired: Boolean get() = data.isMembershipRequired
    }

    @JsonClass(generateAdapter = true)
    data class Rewards internal constructor(
        val label: String = "",
        val data: RewardsData
    ) : Drawer() {
        override val isMembershipRequired: Boolean get() = data.isMembershipRequired
    }

    /**
     * Ad is the only payload subtype with no label field.
     */
    @JsonClass(generateAdapter = true)
    data class Ad internal constructor(
        val data: AdData
    ) : Drawer() {
        override val isMembershipRequired: Boolean get() = data.isMembershipRequired
    }

    @JsonClass(generateAdapter = true)
    data class Slider internal constructor(
        val label: String = "",
        val data: SliderData
    ) : Drawer() {
        override val isMembershipRequired: Boolean get() = data.isMembershipRequired
    }

    @JsonClass(generateAdapter = true)
    data class Videos internal constructor(
        val label: String = "",
        val data: VideoData
    ) : Drawer() {
        /**
         * Holds only the first entry of data.sourceIds. It is null when that list is null or
         * empty, so a list of ["a","b"] yields "a".
         */
        @Transient
        val sourceId = data.sourceIds?.firstOrNull()
        override val isMembershipRequired: Boolean get() = data.isMembershipRequired
    }

    @JsonClass(generateAdapter = true)
    data class VimeoVideos internal constructor(
        val label: String = "",
        val data: VimeoData
    ) : Drawer() {
        override val isMembershipRequired: Boolean get() = data.isMembershipRequired
    }

    @JsonClass(generateAdapter = true)
    data class Posts internal constructor(
        val label: String = "",
        val data: PostData
    ) : Drawer() {
        /**
         * Despite the plural name, this holds only the first element of data.categoryIds, or null
         * when that list is null or empty.
         */
        @Transient
        val categoryIds = data.categoryIds?.firstOrNull()
        override val isMembershipRequired: Boolean get() = data.isMembershipRequired
    }

    /**
     * It has no payload, so its membership flag stays false.
     */
    @JsonClass(generateAdapter = true)
    data class AltStreamsSlider internal constructor(
        val label: String = ""
    ) : Drawer()

    /**
     * Every unrecognized label decodes to the same UNKNOWN_INSTANCE, so identity equality makes
     * all such results equal to each other.
     */
    @JsonClass(generateAdapter = true)
    class Unknown internal constructor() : Drawer() {
        // Identity-based equality, like a singleton object
        override fun hashCode(): Int = System.identityHashCode(this)
        override fun toString(): String = "Unknown"
        override fun equals(other: Any?): Boolean = this === other
    }

    /**
     * Subtypes with a payload override this to read the flag from their data.
     */
    open val isMembershipRequired: Boolean = false

    companion object {

        /**
         * These values must match the "type" strings sent in the JSON, since each one is
         * registered as a subtype label below.
         */
        private const val TYPE_NOW_PLAYING = "now_playing"
        private const val TYPE_NOW_PLAYING_ALT = "now_playing_alt"
        private const val TYPE_NOW_PLAYING_PODCAST = "now_playing_podcast"
        private const val TYPE_PODCASTS = "podcasts"
        private const val TYPE_REWARDS = "rewards"
        private const val TYPE_AD = "ad"
        private const val TYPE_SLIDER = "slider"
        private const val TYPE_EPISODES = "podcast_episodes"
        private const val TYPE_VIDEOS = "videos"
        private const val TYPE_VIMEO = "vimeo_videos"
        private const val TYPE_POSTS = "posts"
        private const val TYPE_ALT_STREAMS_SLIDER = "all_streams_slider"

        /**
         * Built once, so every fallback returns this single object.
         */
        private val UNKNOWN_INSTANCE = Unknown()
        /**
         * Reads the "type" key to choose the subtype adapter. A label not registered here, such as
         * "banner", yields UNKNOWN_INSTANCE instead of failing.
         */
        fun jsonAdapterFactory(): JsonAdapter.Factory = PolymorphicJsonAdapterFactory.of(Drawer::class.java, "type")
            .withSubtype(NowPlaying::class.java, TYPE_NOW_PLAYING)
            .withSubtype(NowPlayingAlt::class.java, TYPE_NOW_PLAYING_ALT)
            .withSubtype(NowPlayingPodcast::class.java, TYPE_NOW_PLAYING_PODCAST)
            .withSubtype(Podcasts::class.java, TYPE_PODCASTS)
            .withSubtype(Ad::class.java, TYPE_AD)
            .withSubtype(Rewards::class.java, TYPE_REWARDS)
            .withSubtype(Slider::class.java, TYPE_SLIDER)
            .withSubtype(Episodes::class.java, TYPE_EPISODES)
            .withSubtype(Videos::class.java, TYPE_VIDEOS)
            .withSubtype(VimeoVideos::class.java, TYPE_VIMEO)
            .withSubtype(Posts::class.java, TYPE_POSTS)
            .withSubtype(AltStreamsSlider::class.java, TYPE_ALT_STREAMS_SLIDER)
            .withDefaultValue(UNKNOWN_INSTANCE)
    }
}
