/*
 * Drives the alarm clock screen end to end in Robolectric, through the UI, and checks both the
 * alarm list and what the shadowed AlarmManager holds. Each test reaches the screen through
 * openAlarmClock. It then uses add and set to fill in the alarm dialog, and row, times and dialog
 * to wait for the list and the dialog to catch up. The scheduled helper reads the next system
 * alarm's trigger time, and a null result stands for "nothing set". The expected trigger times
 * come from Alarm.nextAlarmTime, so the tests never hard-code a clock value.
 */
package com.quavaren.hubbard.start

import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.rows
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.media.HubbardMediaBrowserService
import com.quavaren.hubbard.repository.AlarmReceiver
import com.quavaren.hubbard.ui.alarm.AlarmDialogFragment
import com.quavaren.hubbard.ui.alarm.AlarmFragment
import java.util.EnumSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The alarm clock from the program's start: the user opens it from the side menu, adds, switches
 * off, edits and deletes an alarm in its list and dialog; a firing alarm brings the app up playing
 * the live stream; after boot the enabled alarm is set again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlarmClockTest {
    @get:Rule
    val device = Device.Started()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use takes a fresh shadow of the application's AlarmManager.
     */
    private val alarmManager get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun theUserAddsSwitchesOffEditsAndDeletesAnAlarm() {
        val activity = openAlarmClock(Device.launch())
        // Waits for an alarm that is already listed before anything is added; the final list check
        // expects it to survive every step.
        row(activity, "8:00 AM")

        val mondayFriday = EnumSet.of(Alarm.Day.MONDAY, Alarm.Day.FRIDAY)
        add(activity, 6, 45, mondayFriday)
        val added = row(activity, "6:45 AM")
        assertEquals("Mon, Fri", added.findViewById<TextView>(R.id.text_alarm_item_repeat).text.toString())
        assertTrue(added.findViewById<SwitchCompat>(R.id.switch_alarm_item_enabled).isChecked)
        // The shadow's next alarm must trigger at exactly the time the Alarm model computes for
        // the same hour, minute and days.
        assertEquals(Alarm(6, 45, mondayFriday).nextAlarmTime, Device.await { scheduled() })

        added.findViewById<View>(R.id.switch_alarm_item_enabled).performClick()
        // true.takeIf gives a non-null value only once the switch reads unchecked, which is what
        // Device.await waits for; the row is looked up again on each try rather than reused.
        Device.await { true.takeIf { !row(activity, "6:45 AM").findViewById<SwitchCompat>(R.id.switch_alarm_item_enabled).isChecked } }
        // Switching the only enabled new alarm off must leave no system alarm pending.
        Device.await { true.takeIf { scheduled() == null } }

        row(activity, "6:45 AM").findViewById<View>(R.id.image_alarm_item_edit).performClick()
        val edit = dialog(activity)
        // The edit dialog must open on the stored hour (6) and the stored days, with Monday still
        // checked.
        assertEquals(6, edit.findViewById<TimePicker>(R.id.time_alarm_dialog)!!.hour)
        assertTrue(edit.findViewById<CheckedTextView>(R.id.text_alarm_repeat_monday)!!.isChecked)
        set(edit, 19, 30, EnumSet.of(Alarm.Day.SATURDAY))
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val edited = row(activity, "7:30 PM")
        assertEquals("Sat", edited.findViewById<TextView>(R.id.text_alarm_item_repeat).text.toString())
        assertTrue(edited.findViewById<SwitchCompat>(R.id.switch_alarm_item_enabled).isChecked)
        // The edited alarm keeps its place after the first row, so the edit replaces the alarm
        // rather than adding a second one.
        assertEquals(listOf("8:00 AM", "7:30 PM"), times(activity))
        assertEquals(Alarm(19, 30, EnumSet.of(Alarm.Day.SATURDAY)).nextAlarmTime, Device.await { scheduled() })

        edited.performClick()
        // Tapping the row reopens the dialog, and its negative button removes the alarm; the next
        // wait expects only "8:00 AM" to be left.
        dialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Device.await { true.takeIf { times(activity) == listOf("8:00 AM") } }
        Device.await { true.takeIf { scheduled() == null } }
    }

    @Test
    fun aFiringAlarmBringsTheAppUpPlayingTheLiveStream() {
        // Binds the media service before launch, so the playback started by the alarm has a
        // service to run in.
        Device.bindMediaService()
        val controller = Device.launch()
        val activity = openAlarmClock(controller)
        add(activity, 7, 0, EnumSet.noneOf(Alarm.Day::class.java))
        row(activity, "7:00 AM")

        // The system alarm goes off: its broadcast reaches AlarmReceiver, which brings up the app.
        val alarm = Device.await { alarmManager.peekNextScheduledAlarm()?.operation }
        // The pending alarm's saved intent must target AlarmReceiver, so sending it stands in for
        // the system delivering the alarm.
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm).savedIntent.component?.className)
        alarm.send()
        val started = Device.await { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // Hands the started intent to the already running activity instead of building a second
        // one.
        controller.newIntent(started)

        // A service instance is created only to reach its playerManager; the waits below rely on
        // that manager showing the playback the intent started.
        val player = Robolectric.buildService(HubbardMediaBrowserService::class.java).create().get().playerManager
        // Either BUFFERING or PLAYING counts, since playback may not have finished buffering yet.
        Device.await { player.state.value.takeIf { it == PlayerManager.PlayerState.BUFFERING || it == PlayerManager.PlayerState.PLAYING } }
        assertEquals(PlayerManager.MediaSource.LISTEN_LIVE, player.mediaSource.value)
        // The one-time alarm is used: it is switched off and nothing more is set.
        Device.await { true.takeIf { !row(activity, "7:00 AM").findViewById<SwitchCompat>(R.id.switch_alarm_item_enabled).isChecked } }
        assertNull(scheduled())
    }

    @Test
    fun afterBootTheEnabledAlarmIsSetAgain() {
        val activity = openAlarmClock(Device.launch())
        val weekends = EnumSet.of(Alarm.Day.SATURDAY, Alarm.Day.SUNDAY)
        add(activity, 9, 10, weekends)
        row(activity, "9:10 AM")
        val time = Device.await { scheduled() }

        // The reboot drops every system alarm.
        app.getSystemService(AlarmManager::class.java).cancel(alarmManager.peekNextScheduledAlarm()!!.operation)
        assertNull(scheduled())

        // setPackage limits the boot broadcast to this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        assertEquals(time, Device.await { scheduled() })
        // The restored trigger time equals both the time set before the reboot and the model's
        // next weekend time for 9:10.
        assertEquals(Alarm(9, 10, weekends).nextAlarmTime, time)
    }

    /** After the splash and the featured reward's popup, side menu → "Alarm Clock". */
    private fun openAlarmClock(controller: ActivityController<MainActivity>): MainActivity {
        val activity = controller.get()
        reach(activity) { screen(activity) == R.id.dialog_reward_popup }
        // single() expects exactly one dialog fragment, the reward popup; pressing back on its
        // dialog dismisses it so that home comes up.
        host(activity).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog().onBackPressed()
        reach(activity) { screen(activity) == R.id.navigation_home }
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        reach(activity) { screen(activity) == R.id.navigation_menu }
        val menu = activity.findViewById<RecyclerView>(R.id.list_menu)
        // Waits until a menu row containing the text "Alarm Clock" is present, then taps that row.
        Device.await { rows(menu).firstOrNull { texts(it).contains("Alarm Clock") } }.performClick()
        reach(activity) { screen(activity) == R.id.alarmFragment }
        return activity
    }

    /** The add row, then the dialog set and saved. */
    private fun add(activity: MainActivity, hour: Int, minute: Int, days: EnumSet<Alarm.Day>) {
        // The add button sits in a footer row, so the first row that contains it is clicked.
        Device.await { rows(list(activity)).firstNotNullOfOrNull { it.findViewById<View>(R.id.button_alarm_footer_add) } }.performClick()
        val dialog = dialog(activity)
        set(dialog, hour, minute, days)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Saving must close the dialog and return to the alarm list.
        reach(activity) { screen(activity) == R.id.alarmFragment }
    }

    /** Sets the time and taps the days whose check differs from [days]. */
    private fun set(dialog: AlertDialog, hour: Int, minute: Int, days: EnumSet<Alarm.Day>) {
        // Sets the hour in 24-hour form; 19 and 30 shows as "7:30 PM" in the list.
        dialog.findViewById<TimePicker>(R.id.time_alarm_dialog)!!.apply { this.hour = hour; this.minute = minute }
        mapOf(
            Alarm.Day.SUNDAY to R.id.text_alarm_repeat_sunday, Alarm.Day.MONDAY to R.id.text_alarm_repeat_monday,
            Alarm.Day.TUESDAY to R.id.text_alarm_repeat_tuesday, Alarm.Day.WEDNESDAY to R.id.text_alarm_repeat_wednesday,
            Alarm.Day.THURSDAY to R.id.text_alarm_repeat_thursday, Alarm.Day.FRIDAY to R.id.text_alarm_repeat_friday,
            Alarm.Day.SATURDAY to R.id.text_alarm_repeat_saturday,
        ).forEach { (day, id) ->
            val view = dialog.findViewById<CheckedTextView>(id)!!
            // `in` binds tighter than `!=`, so a day is tapped only when its checked state differs
            // from its membership in days. For example, with days = {SATURDAY} and Monday checked,
            // Monday is tapped off, Saturday is tapped on and the other days are left alone.
            if (view.isChecked != day in days) view.performClick()
            assertEquals(day in days, view.isChecked)
        }
    }

    /**
     * First waits for the dialog destination. It then waits for exactly one AlarmDialogFragment
     * whose dialog is showing and is an AlertDialog; with none or several, singleOrNull gives null
     * and the wait goes on.
     */
    private fun dialog(activity: MainActivity): AlertDialog {
        reach(activity) { screen(activity) == R.id.dialog_alarm }
        return Device.await {
            host(activity).childFragmentManager.fragments.filterIsInstance<AlarmDialogFragment>().singleOrNull()
                ?.dialog?.takeIf { it.isShowing } as? AlertDialog
        }
    }

    /**
     * The trigger time of the next alarm in the shadow, or null when no alarm is pending.
     */
    private fun scheduled(): Long? = alarmManager.peekNextScheduledAlarm()?.triggerAtTime

    /**
     * The AlarmFragment's root view is cast to the RecyclerView itself, and single() requires
     * exactly one such fragment under the nav host.
     */
    private fun list(activity: MainActivity) =
        host(activity).childFragmentManager.fragments.filterIsInstance<AlarmFragment>().single().requireView() as RecyclerView

    /** The alarm row showing [time]. */
    private fun row(activity: MainActivity, time: String): View = Device.await {
        // Matches the whole time text exactly, so "7:00 AM" never matches "7:00 PM".
        rows(list(activity)).firstOrNull { it.findViewById<TextView>(R.id.text_alarm_item_time)?.text?.toString() == time }
    }

    /**
     * Lists the row times in display order and skips rows without a time view, such as the add
     * footer.
     */
    private fun times(activity: MainActivity) =
        rows(list(activity)).mapNotNull { it.findViewById<TextView>(R.id.text_alarm_item_time)?.text?.toString() }

    /**
     * The nav host fragment, whose child fragments are the current screen and its dialogs.
     */
    private fun host(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
}
