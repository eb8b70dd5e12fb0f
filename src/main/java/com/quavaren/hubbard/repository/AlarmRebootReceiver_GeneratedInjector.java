/*
 * Single-method contract that the application's component implements to assign
 * AlarmRebootReceiver's fields.
 */
package com.quavaren.hubbard.repository;

/**
 * Implemented by the singleton component so that AlarmRebootReceiver can have its fields filled when a
 * broadcast arrives.
 */
public interface AlarmRebootReceiver_GeneratedInjector {
  void injectAlarmRebootReceiver(AlarmRebootReceiver alarmRebootReceiver);
}
