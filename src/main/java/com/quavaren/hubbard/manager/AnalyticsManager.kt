/*
 * Records app usage events to Firebase Analytics, and also sends them as hits to a separate
 * tracker whenever that tracker is set. Each public log method writes a debug log line, then logs
 * one named Firebase event with a few string parameters, then repeats the event as a tracker hit
 * when a tracker exists. On construction, a coroutine in the application scope waits for the first
 * successfully loaded app config and sets its application id as a default Firebase event
 * parameter. logExitReasons reads the system's process exit records that are newer than a
 * timestamp stored in shared preferences. It reports them to Sentry and Firebase, then stores the
 * newest timestamp so those records are skipped on later calls.
 */
package com.quavaren.hubbard.manager

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.MenuItem
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import io.sentry.SentryAttributes
import io.sentry.SentryLogLevel
import io.sentry.logger.SentryLogParameters
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hilt keeps one instance for the app graph, so the config-waiting coroutine in init starts only
 * once.
 */
@Singleton
class AnalyticsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    appConfigRepository: AppConfigRepository,
    @Named("ApplicationScope") applicationScope: CoroutineScope,
) {

    /**
     * Every log method sends to this instance; the default parameter set in init is added only to
     * events logged after it is set.
     */
    private val firebaseAnalytics = Firebase.analytics
    /**
     * Optional second destination: every log method checks it, and when it is null the event goes
     * to Firebase only.
     */
    private var tracker: Tracker? = null

    init {
        // Launched rather than awaited so construction never blocks; first suspends until a
        // Success with non-null data arrives, skipping loading or error emissions.
        applicationScope.launch {
            // wait for the first successfully loaded config
            val config = appConfigRepository.appConfig
                .map { response -> (response as? NetworkResponse.Success)?.data }
                .first { it != null }
            // A loaded config whose applicationId is null leaves Firebase without the default
            // parameter.
            config?.let { appConfig ->
                appConfig.applicationId?.let { applicationId ->
                    firebaseAnalytics.setDefaultEventParameters(bundleOf("application_id" to applicationId))
                }
            }
        }
    }

    /**
     * Reports each new process exit record once, except task removals by the user, to both Sentry
     * and Firebase; call it at any time, since already reported records are filtered by the stored
     * timestamp.
     */
    fun logExitReasons() {
        // ApplicationExitInfo and getHistoricalProcessExitReasons exist only from API 30, so older
        // devices return without logging anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        activityManager?.let { am ->
            val prefs = context.getSharedPreferences(EXIT_REASON_PREFS, Context.MODE_PRIVATE)
            // The same string names both the preferences file and the key; on a first run the
            // default 0 makes every returned record count as new.
            val lastLoggedExitTime = prefs.getLong(EXIT_REASON_PREFS, 0)
            // Starts at the stored value so that it rises, and gets written back, only when a
            // newer record is seen.
            var lastExitTime = lastLoggedExitTime
            // A null package means the calling app, a pid of 0 means all processes, and a maxNum
            // of 0 means all available records.
            val exitReasons = am.getHistoricalProcessExitReasons(null, 0, 0)
            Log.d(TAG, "checking exit reasons from ${exitReasons.size} records")
            for (exitReason in exitReasons) {
                // Example: stored 1000 and records 1500, 1200, 900 logs 1500 and 1200, stops at
                // 900 and later stores 1500.
                if (exitReason.timestamp <= lastLoggedExitTime) {
                    // records are from newest to oldest, so if we don't see anything new, stop checking
                    break
                }
                if (exitReason.timestamp > lastExitTime) {
                    lastExitTime = exitReason.timestamp
                }
                // Only a user-requested exit described as "remove task" is skipped; any other
                // reason, or a user-requested exit with another description, is reported.
                if (exitReason.reason != ApplicationExitInfo.REASON_USER_REQUESTED || exitReason.description != "remove task") {
                    val description = exitReason.description ?: "none"
                    // The Sentry attributes keep the numeric reason and status as they are, with a
                    // null description shown as "none".
                    val attributesMap = mapOf(
                        "exit-time" to exitReason.timestamp,
                        "reason" to exitReason.reason,
                        "description" to description,
                        "status" to exitReason.status,
                    )
                    Log.d(TAG, "logging exit reason: $attributesMap")
                    Sentry.logger().log(
                        SentryLogLevel.INFO,
                        SentryLogParameters.create(SentryAttributes.fromMap(attributesMap)),
                        "AppExit"
                    )
                    // The reason and status are Ints, so they are widened with toLong for the
                    // Firebase parameter.
                    firebaseAnalytics.logEvent("exit_reason") {
                        param("exittime", exitReason.timestamp)
                        param("reason", exitReason.reason.toLong())
                        param("description", exitReason.description ?: "none")
                        param("status", exitReason.status.toLong())
                    }
                } else {
                    Log.d(
                        TAG,
                        "skipping reason: ${exitReason.reason}, description: ${exitReason.description}"
                    )
                }
            }
            // Written only when a newer record was seen; apply saves in the background, so a
            // process death right after could cause the records to be reported again on the next
            // call.
            if (lastExitTime > lastLoggedExitTime) {
                val editor = prefs.edit()
                editor.putLong(EXIT_REASON_PREFS, lastExitTime)
                editor.apply()
            }
        }
    }

    /**
     * Logs the standard Firebase screen_view event; the tracker gets the screen name set before
     * the hit is sent.
     */
    fun onScreenView(screenView: ScreenView) {
        Log.d(TAG, "onScreenView: ${screenView.value}")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenView.value)
        }
        if (tracker != null) {
            tracker!!.setScreenName(screenView.value)
            tracker!!.send(HitBuilders.ScreenViewBuilder().build())
        } else {
            Log.d(TAG, "onScreenView with no tracker: ${screenView.value}")
        }
    }

    /**
     * Logs "Play" when playing is true and "Stop" otherwise, with the type and source values as
     * parameters.
     */
    fun logPlayEvent(
        playing: Boolean,
        type: PlayStopType,
        source: PlayStopSource,
        streamId: String? = null,
    ) {
        Log.d(
            TAG,
            "logPlayEvent: $playing ${type.value} from ${source.value}"
        )
        firebaseAnalytics.logEvent(
            if (playing) EVENT_PLAY else EVENT_STOP
        ) {
            param(PARAM_TYPE, type.value)
            param(PARAM_SOURCE, source.value)

            // The stream id is attached only for STREAM plays; for other types, or when the id is
            // null, it is dropped.
            if (type == PlayStopType.STREAM && streamId != null) {
                param(PARAM_STREAM_ID, streamId)
            }
        }

        if (tracker != null) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(
                        if (playing) EVENT_PLAY
                        else EVENT_STOP
                    )
                    .setLabel("type: ${type.value}, source: ${source.value}")
                    .build()
            )
        }
    }

    /**
     * Logs a stop that was caused by volume, with only the playback type attached.
     */
    fun logStopForVolume(type: PlayStopType) {
        Log.d(TAG, "logStopForVolume: ${type.value}")
        firebaseAnalytics.logEvent(EVENT_STOP_FOR_VOLUME) {
            param(PARAM_TYPE, type.value)
        }
        if (tracker != null) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(EVENT_STOP_FOR_VOLUME)
                    .setLabel("type: ${type.value}")
                    .build()
            )
        }
    }

    /**
     * Logs a bare event whose name comes from event.value; it passes a null parameter bundle, and
     * the tracker hit has a category but no label.
     */
    fun logEvent(event: SingleEvent) {
        Log.d(TAG, "logEvent: ${event.value}")
        firebaseAnalytics.logEvent(event.value, null)
        if (tracker != null) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(event.value)
                    .build()
            )
        }
    }

    fun logNavEvent(source: NavSource, appScreen: AppScreen) {
        // Turns the screen name into an action string, for example a name like SONG_HISTORY
        // becomes "song-history"; Locale.ROOT keeps lowercasing independent of the device
        // language.
        val action = appScreen.name.lowercase(Locale.ROOT).replace('_', '-')
        Log.d(TAG, "logNavEvent: ${source.value} - $action")
        // The nav source value itself is the Firebase event name, so each source becomes a
        // separate event.
        firebaseAnalytics.logEvent(source.value) {
            param(PARAM_ACTION, action)
        }
        if (tracker != null) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(source.value)
                    .setLabel("action: $action")
                    .build()
            )
        }
    }

    fun logLogInNeeded(source: LogInSource) {
        Log.d(TAG, "logLogInNeeded: ${source.value}")
        firebaseAnalytics.logEvent(EVENT_LOG_IN_NEEDED) {
            param(PARAM_SOURCE, source.value)
        }
        if (tracker != null) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(EVENT_LOG_IN_NEEDED)
                    .setLabel("source: ${source.value}")
                    .build()
            )
        }
    }

    /**
     * A menu item with a null label produces only the debug log line, with no Firebase event or
     * tracker hit.
     */
    fun logMenuOption(menuItem: MenuItem) {
        Log.d(TAG, "logMenuOption: ${menuItem.label}")
        menuItem.label?.let { label ->
            firebaseAnalytics.logEvent(EVENT_MENU_OPTION) {
                param(PARAM_ACTION, label)
            }
            if (tracker != null) {
                tracker!!.send(
                    HitBuilders.EventBuilder()
                        .setCategory(EVENT_MENU_OPTION)
                        .setLabel("action: $label")
                        .build()
                )
            }
        }
    }

    fun logMenuSocial(action: String) {
        Log.d(TAG, "logMenuSocial: $action")
        firebaseAnalytics.logEvent(EVENT_MENU_SOCIAL) {
            param(PARAM_ACTION, action)
        }
        if (tracker != null) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(EVENT_MENU_SOCIAL)
                    .setLabel("action: $action")
                    .build()
            )
        }
    }

    /**
     * Same null-label rule as logMenuOption, logged under the Help_Link event.
     */
    fun logHelpLink(menuItem: MenuItem) {
        Log.d(TAG, "logHelpLink: ${menuItem.label}")
        menuItem.label?.let { label ->
            firebaseAnalytics.logEvent(EVENT_HELP_LINK) {
                param(PARAM_ACTION, label)
            }
            if (tracker != null) {
                tracker!!.send(
                    HitBuilders.EventBuilder()
                        .setCategory(EVENT_HELP_LINK)
                        .setLabel("action: $label")
                        .build()
                )
            }
        }
    }

    /**
     * Converts the Int id to a String and delegates, so both overloads produce identical events.
     */
    fun logIdEvent(event: IdEvent, id: Int) {
        logIdEvent(event, id.toString())
    }

    fun logIdEvent(event: IdEvent, id: String) {
        Log.d(TAG, "logIdEvent: ${event.value} - $id")
        firebaseAnalytics.logEvent(event.value) {
            param(PARAM_ID, id)
        }
        if (tracker != null) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(event.value)
                    .setLabel("id: $id")
                    .build()
            )
        }
    }

    /**
     * The stream id also appears in the tracker label, prefixed by the event name.
     */
    fun logAdditionalStreamClick(id: String) {
        Log.d(TAG, "logAdditionalStreamClick: $id")
        firebaseAnalytics.logEvent(EVENT_ADDITIONAL_STREAM_CLICK) {
            param(PARAM_STREAM_ID, id)
        }
        if (tracker != null) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(EVENT_ADDITIONAL_STREAM_CLICK)
                    .setLabel("$EVENT_ADDITIONAL_STREAM_CLICK: $id")
                    .build()
            )
        }
    }

    fun logFeedbackSocial(action: String) {
        Log.d(TAG, "logFeedbackSocial: $action")
        firebaseAnalytics.logEvent(EVENT_FEEDBACK_SOCIAL) {
            param(PARAM_ACTION, action)
        }
        if (tracker != null) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(EVENT_FEEDBACK_SOCIAL)
                    .setLabel("action: $action")
                    .build()
            )
        }
    }

    /**
     * The when has no else branch, so adding a new FeedbackItem subtype will not compile until it
     * gets its own action string here.
     */
    fun logFeedbackOption(feedbackItem: FeedbackItem) {
        val action = when (feedbackItem) {
            is FeedbackItem.CustomLink -> "custom link"
            is FeedbackItem.LivePolls -> "live_polls"
            is FeedbackItem.PhotoVideo -> "photo_video"
            is FeedbackItem.Message -> "message"
            is FeedbackItem.Audio -> "audio"
        }
        Log.d(TAG, "logFeedbackOption: $action")
        firebaseAnalytics.logEvent(EVENT_FEEDBACK_OPTION) {
            param(PARAM_ACTION, action)
        }
        if (tracker != null) {
            tracker!!.send(
                HitBuilders.EventBuilder()
                    .setCategory(EVENT_FEEDBACK_OPTION)
                    .setLabel("action: $action")
                    .build()
            )
        }
    }

    companion object {
        private const val TAG = "AnalyticsManager"

        /**
         * These names serve both as Firebase event names and as tracker hit categories.
         */
        private const val EVENT_PLAY = "Play"
        private const val EVENT_STOP = "Stop"
        private const val EVENT_STOP_FOR_VOLUME = "Stop_for_Volume"
        private const val EVENT_LOG_IN_NEEDED = "Log_In_Needed"
        private const val EVENT_MENU_OPTION = "Menu_Option"
        private const val EVENT_MENU_SOCIAL = "Menu_Social"
        private const val EVENT_HELP_LINK = "Help_Link"
        private const val EVENT_FEEDBACK_SOCIAL = "Feedback_Social"
        private const val EVENT_FEEDBACK_OPTION = "Feedback_Option"
        private const val EVENT_ADDITIONAL_STREAM_CLICK = "Additional_Stream_Click"

        private const val PARAM_TYPE = "type"
        private const val PARAM_SOURCE = "source"
        private const val PARAM_ACTION = "action"
        private const val PARAM_ID = "id"
        /**
         * logPlayEvent and logAdditionalStreamClick send stream ids under this key.
         */
        private const val PARAM_STREAM_ID = "application_id"

        /**
         * Used both as the SharedPreferences file name and as the key of the last reported exit
         * timestamp.
         */
        private const val EXIT_REASON_PREFS = "exitreasonpefs"
    }
}
