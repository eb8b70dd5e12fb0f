/*
 * Checks the alarm clock against the graph of TestApp: AlarmViewModel on top of the app's
 * AlarmRepository and alarm database, with Robolectric's shadow AlarmManager recording what gets
 * scheduled. Tests add, edit, switch off and delete alarms through the repository or the view
 * model, then poll the view model's LiveData until the list matches and read the next scheduled
 * trigger time. Navigation requests go to a NavigationViewModel, whose flow is read one
 * destination at a time. A firing alarm is simulated by sending the scheduled PendingIntent, a
 * reboot by broadcasting BOOT_COMPLETED to the app's package, and both databases are closed after
 * each test.
 */
package com.quavaren.hubbard.ui

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestApp
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.ui.alarm.AlarmViewModel
import java.util.Calendar
import java.util.EnumSet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The alarm clock through its view model and the app's AlarmRepository on the app's alarm
 * database: the list, switching an alarm off, editing and deleting it, the next trigger time, a
 * firing alarm (the receiver the system alarm is set for) and the reboot receiver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AlarmTest {
    private val app = RuntimeEnvironment.getApplication() as TestApp
    private val graph = app.graph
    private val repository = graph.alarmRepository
    private val navigation = NavigationViewModel(graph.userRepository)
    /**
     * Destinations that the view model sends arrive on this NavigationViewModel, and
     * nextNavigation reads them from there.
     */
    private val viewModel = AlarmViewModel(graph.appConfigRepository, repository).also { it.navigationViewModel = navigation }
    /**
     * Robolectric's record of scheduled alarms, which scheduledTime reads.
     */
    private val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))

    @After
    fun tearDown() {
        // Both databases held by the graph are closed once each test ends.
        graph.alarmDatabase.close()
        graph.podcastDatabase.close()
    }

    private fun alarms(matches: (List<Alarm>) -> Boolean): List<Alarm> {
        // The LiveData only stays current while it has an observer, so an empty one is attached.
        viewModel.alarms.observeForever { }
        // Polls on the main looper; takeIf returns null until the list passes matches, and the
        // wait ends on the first list that does.
        return awaitOnMain { viewModel.alarms.value?.takeIf(matches) }
    }

    /** The listed alarms once the disabled 8:00 alarm of the first use is in. */
    private fun firstUse(): List<Alarm> = alarms { it.isNotEmpty() }

    /**
     * Takes only the next destination, with a 10 second limit so a missing navigation fails
     * instead of hanging.
     */
    private fun nextNavigation(): Destination = runBlocking { withTimeout(10_000) { navigation.navigationFlow.first() } }

    /**
     * Null when nothing is scheduled, which is how the tests detect a cancelled alarm.
     */
    private fun scheduledTime(): Long? = alarmManager.peekNextScheduledAlarm()?.triggerAtTime

    /** [days] days from today at [hour]:[minute]. */
    private fun dayAhead(days: Int, hour: Int = 0, minute: Int = 0): Calendar = Calendar.getInstance().apply {
        // add rolls over into the next month and year, so 2 days after the 30th of a 31-day month
        // gives the 1st.
        add(Calendar.DATE, days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes entries; this mapping
     * holds only while Alarm.Day declares Sunday first.
     */
    private fun weekday(daysAhead: Int): Alarm.Day = Alarm.Day.entries[dayAhead(daysAhead)[Calendar.DAY_OF_WEEK] - 1]

    @Test
    fun anAddedAlarmIsListedAfterTheDefaultOneAndTheAddRowOpensTheDialog() = runBlocking<Unit> {
        // A fresh database lists one alarm: id 1, 8:00, no day flags, switched off.
        assertEquals(listOf(Alarm(1, 8, 0, 0, false)), firstUse())

        repository.addNewAlarm(Alarm(6, 45, EnumSet.of(Alarm.Day.MONDAY, Alarm.Day.FRIDAY)))
        // The added alarm comes second, after the default one, and the three-argument constructor
        // leaves it enabled.
        val added = alarms { it.size == 2 }[1]
        assertEquals("6:45 AM", added.timeString)
        assertEquals(EnumSet.of(Alarm.Day.MONDAY, Alarm.Day.FRIDAY), added.days)
        assertTrue(added.enabled)

        viewModel.onAddAlarmClick()
        // AlarmDialog carries no alarm here, unlike the edit case below, which passes the alarm.
        assertEquals(Destination.AlarmDialog(null), nextNavigation())
    }

    @Test
    fun switchingOffTheOnlyEnabledAlarmCancelsTheSystemAlarm() = runBlocking<Unit> {
        firstUse()
        repository.addNewAlarm(Alarm(7, 0, EnumSet.noneOf(Alarm.Day::class.java)))
        val alarm = alarms { it.size == 2 }[1]
        // As the only enabled alarm, the one-time 7:00 alarm is scheduled at its own
        // nextAlarmTime.
        assertEquals(alarm.nextAlarmTime, scheduledTime())

        viewModel.onAlarmEnabledCheckChanged(alarm, false)
        assertFalse(alarms { !it[1].enabled }[1].enabled)
        // The cancellation can land after the list updates, so the scheduled alarm is polled until
        // it is gone.
        awaitOnMain<Boolean> { true.takeIf { scheduledTime() == null } }
    }

    @Test
    fun anEditedAlarmIsSavedInPlaceSwitchedOnAndADeletedOneLeavesTheList() = runBlocking<Unit> {
        val default = firstUse()[0]
        // editAlarm only asks for the dialog; saving is done by the repository call below.
        viewModel.editAlarm(default)
        assertEquals(Destination.AlarmDialog(default), nextNavigation())

        // What the dialog saves for it.
        repository.saveAlarm(default.withSetting(19, 30, EnumSet.of(Alarm.Day.SATURDAY)))
        // single proves the edit replaced the default alarm instead of adding a row.
        val edited = alarms { it[0].hour == 19 }.single()
        // The id is kept, the days become Saturday's flag, and saving switches on an alarm that
        // was off.
        assertEquals(Alarm(default.id, 19, 30, Alarm.Day.SATURDAY.flag, true), edited)
        assertEquals("7:30 PM", edited.timeString)

        repository.deleteAlarm(edited)
        alarms { it.isEmpty() }
        // With no alarms left, nothing remains scheduled.
        awaitOnMain<Boolean> { true.takeIf { scheduledTime() == null } }
    }

    @Test
    fun theNextTriggerIsTheFirstRepeatDayAheadAndTheEarliestAlarmIsSet() = runBlocking<Unit> {
        firstUse()
        val repeating = Alarm(6, 15, EnumSet.of(weekday(2), weekday(5)))
        // Today is not a repeat day, so the first trigger is the nearer repeat day, two days ahead
        // at 6:15.
        assertEquals(dayAhead(2, 6, 15).timeInMillis, repeating.nextAlarmTime)
        // Today's weekday only, at a time already passed (0:00 always is): a week ahead.
        assertEquals(dayAhead(7).timeInMillis, Alarm(0, 0, EnumSet.of(weekday(0))).nextAlarmTime)

        repository.addNewAlarm(Alarm(5, 0, EnumSet.of(weekday(4))))
        repository.addNewAlarm(repeating)
        // The 5:00 alarm four days ahead is earlier in the day, but the 6:15 alarm two days ahead
        // comes first in time, so it is the one set.
        assertEquals(dayAhead(2, 6, 15).timeInMillis, scheduledTime())
    }

    @Test
    fun aFiredAlarmSwitchesOffTheUsedOneTimeAlarmStartsTheStreamAndIsSetAgain() = runBlocking<Unit> {
        firstUse()
        repository.addNewAlarm(Alarm(5, 30, EnumSet.noneOf(Alarm.Day::class.java)))
        repository.addNewAlarm(Alarm(5, 30, EnumSet.allOf(Alarm.Day::class.java)))
        // Both new alarms are at 5:30: one with no days and one every day, listed after the
        // default at index 2.
        val daily = alarms { it.size == 3 }[2]

        // The system alarm goes off: its broadcast reaches AlarmReceiver.
        alarmManager.nextScheduledAlarm!!.operation!!.send()
        // Idling the main looper runs the receiver and whatever it posts.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Any boolean extra that is true passes, because the key is not fixed here.
        assertTrue(started.extras!!.keySet().any { started.getBooleanExtra(it, false) })

        val after = alarms { !it[1].enabled }
        // The default stays off, the one-time alarm has been switched off after firing, and the
        // daily one stays on.
        assertEquals(listOf(false, false, true), after.map { it.enabled })
        // The daily alarm is set again at the nextAlarmTime it had before firing.
        assertEquals(daily.nextAlarmTime, awaitOnMain { scheduledTime() })
    }

    @Test
    fun afterBootTheNextEnabledAlarmIsSetAgain() = runBlocking<Unit> {
        firstUse()
        // Inserted through the DAO, which bypasses the repository and schedules nothing, as the
        // next line checks.
        graph.alarmDatabase.alarmDao().insertAlarms(Alarm(0, 9, 10, Alarm.WEEKENDS, true))
        assertNull(scheduledTime())

        // setPackage limits delivery to the app's own receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        // single holds because the default alarm is off, leaving the weekend alarm as the only
        // enabled one.
        val enabled = graph.alarmDatabase.alarmDao().getEnabledAlarms().single()
        assertEquals(enabled.nextAlarmTime, awaitOnMain { scheduledTime() })
    }
}
