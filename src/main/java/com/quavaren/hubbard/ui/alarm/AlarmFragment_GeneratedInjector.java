/*
 * Gives Hilt_AlarmFragment a typed call that fills an AlarmFragment's @Inject fields.
 */
package com.quavaren.hubbard.ui.alarm;

/**
 * Implemented by the component so that AlarmFragment can have its fields filled after creation.
 */
public interface AlarmFragment_GeneratedInjector {
  void injectAlarmFragment(AlarmFragment alarmFragment);
}
