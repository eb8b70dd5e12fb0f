/*
 * Gives Hilt_AlarmDialogFragment a typed call that fills an AlarmDialogFragment's injected fields.
 */
package com.quavaren.hubbard.ui.alarm;

/**
 * Implemented by the component so that AlarmDialogFragment can have its fields filled after
 * creation.
 */
public interface AlarmDialogFragment_GeneratedInjector {
  void injectAlarmDialogFragment(AlarmDialogFragment alarmDialogFragment);
}
