/*
 * Stand-in for Google (Universal) Analytics' Tracker and hit builders, which need Google Play
 * services and Google's retired Universal Analytics service. Hits are built as plain maps and sent
 * nowhere.
 */
package com.google.android.gms.analytics

class Tracker internal constructor() {
    /**
     * Ignored; the real Tracker adds the name to every later hit.
     */
    fun setScreenName(screenName: String?) {
    }

    fun send(params: Map<String, String>) {
    }
}

class HitBuilders {
    class ScreenViewBuilder {
        fun build(): Map<String, String> = mapOf("&t" to "screenview")
    }

    class EventBuilder {
        private val hit = mutableMapOf("&t" to "event")

        fun setCategory(category: String): EventBuilder = apply { hit["&ec"] = category }

        fun setLabel(label: String): EventBuilder = apply { hit["&el"] = label }

        fun build(): Map<String, String> = hit.toMap()
    }
}
