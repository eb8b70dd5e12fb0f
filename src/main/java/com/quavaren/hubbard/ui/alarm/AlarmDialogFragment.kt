/*
 * Shows a dialog for adding or editing an alarm, with a time picker and seven day toggles, and
 * writes the result through the alarm repository when a button is tapped. onCreateDialog inflates
 * the layout, wires the toggles and, when an alarm argument is present, prefills the dialog and
 * adds a delete button. onSave and onDelete read the binding and argument that onCreateDialog set
 * up, so they depend on it having run first. Repository writes are launched in the injected
 * application scope rather than a fragment scope, so the work is not tied to the fragment's
 * lifecycle.
 */
package com.quavaren.hubbard.ui.alarm

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.databinding.DialogAlarmBinding
import com.quavaren.hubbard.repository.AlarmRepository
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumSet
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlarmDialogFragment : Hilt_AlarmDialogFragment() {
    
    /**
     * A null alarm means a new one is being created; a non-null alarm is being edited, which
     * decides both the prefill and whether saving updates or adds.
     */
    private val args: AlarmDialogFragmentArgs by navArgs()
    /**
     * Assigned in onCreateDialog and read again in onSave, so it must not be touched before the
     * dialog is created.
     */
    private lateinit var binding: DialogAlarmBinding
    
    @Inject
    lateinit var alarmRepository: AlarmRepository

    @Inject
    @Named("ApplicationScope")
    lateinit var applicationScope: CoroutineScope

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflating through a themed wrapper gives the layout's views the same black-and-white
        // theme that is passed to the dialog builder.
        val layoutInflater = LayoutInflater.from(
            ContextThemeWrapper(requireContext(), R.style.Theme_HubbardPlatform_BlackAndWhite))
        binding = DialogAlarmBinding.inflate(layoutInflater)
        
        // Set checked click listeners for the days of the week
        binding.textAlarmRepeatSunday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatMonday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatTuesday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatWednesday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatThursday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatFriday.setOnClickListener(checkedClickListener)
        binding.textAlarmRepeatSaturday.setOnClickListener(checkedClickListener)
        
        // Build the dialog
        val builder = MaterialAlertDialogBuilder(requireContext(),
            R.style.Theme_HubbardPlatform_BlackAndWhite)
            .setNeutralButton(R.string.alarm_dialog_cancel) { _, _ -> }
            .setPositiveButton(R.string.alarm_dialog_save) { _, _ -> onSave() }
            .setView(binding.root)
        
        // Initialize bindings if editing an existing alarm
        args.alarm?.run {
            binding.timeAlarmDialog.hour = hour
            binding.timeAlarmDialog.minute = minute
            
            // Set checks for whether the alarm repeats on a given day
            binding.textAlarmRepeatSunday.isChecked = repeatsOn(Alarm.Day.SUNDAY)
            binding.textAlarmRepeatMonday.isChecked = repeatsOn(Alarm.Day.MONDAY)
            binding.textAlarmRepeatTuesday.isChecked = repeatsOn(Alarm.Day.TUESDAY)
            binding.textAlarmRepeatWednesday.isChecked = repeatsOn(Alarm.Day.WEDNESDAY)
            binding.textAlarmRepeatThursday.isChecked = repeatsOn(Alarm.Day.THURSDAY)
            binding.textAlarmRepeatFriday.isChecked = repeatsOn(Alarm.Day.FRIDAY)
            binding.textAlarmRepeatSaturday.isChecked = repeatsOn(Alarm.Day.SATURDAY)
            
            // Add a "negative" button for delete in this case
            builder.setNegativeButton(R.string.alarm_dialog_delete) { _, _ -> onDelete() }
        }
        
        // The delete button is only added inside the run block, so a dialog for a new alarm has
        // just cancel and save.
        return builder.create()
    }
    
    /**
     * Collects the picker time and checked toggles on the calling thread before launching, so the
     * coroutine works with plain values instead of views.
     */
    private fun onSave() {
        // Get hour and minute
        val hour = binding.timeAlarmDialog.hour
        val minute = binding.timeAlarmDialog.minute
        
        // Get repeat days
        val days = EnumSet.noneOf(Alarm.Day::class.java)
        // Each checked toggle adds its day, so checking Monday and Friday gives {MONDAY, FRIDAY},
        // and checking nothing gives an empty set.
        binding.textAlarmRepeatSunday.takeIf { it.isChecked }?.run { days.add(Alarm.Day.SUNDAY) }
        binding.textAlarmRepeatMonday.takeIf { it.isChecked }?.run { days.add(Alarm.Day.MONDAY) }
        binding.textAlarmRepeatTuesday.takeIf { it.isChecked }?.run { days.add(Alarm.Day.TUESDAY) }
        binding.textAlarmRepeatWednesday.takeIf { it.isChecked }?.run { days.add(Alarm.Day.WEDNESDAY) }
        binding.textAlarmRepeatThursday.takeIf { it.isChecked }?.run { days.add(Alarm.Day.THURSDAY) }
        binding.textAlarmRepeatFriday.takeIf { it.isChecked }?.run { days.add(Alarm.Day.FRIDAY) }
        binding.textAlarmRepeatSaturday.takeIf { it.isChecked }?.run { days.add(Alarm.Day.SATURDAY) }
        
        // Save the setting
        applicationScope.launch {
            val oldAlarm = args.alarm
            // An edited alarm is passed through withSetting and saved, while a new one is built
            // from the values and added.
            if (oldAlarm != null) {
                alarmRepository.saveAlarm(oldAlarm.withSetting(hour, minute, days))
            } else {
                alarmRepository.addNewAlarm(Alarm(hour, minute, days))
            }
        }
    }
    
    /**
     * Only wired to the delete button, which exists only for a non-null alarm; the let still skips
     * the launch when it is null.
     */
    private fun onDelete() {
        args.alarm?.let { alarm ->
            applicationScope.launch {
                alarmRepository.deleteAlarm(alarm)
            }
        }
    }
    
    /**
     * Property initializers run at construction, so this listener is set before onCreateDialog
     * uses it; a tapped view that is not Checkable is left unchanged.
     */
    private val checkedClickListener = View.OnClickListener {
        // Toggle the checked state of the tapped view
        if (it is Checkable) it.isChecked = !it.isChecked
    }
}
