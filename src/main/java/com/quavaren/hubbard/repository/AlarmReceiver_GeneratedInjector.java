/*
 * Single-method contract that the application's component implements to assign AlarmReceiver's
 * fields.
 */
package com.quavaren.hubbard.repository;

/**
 * Implemented by the singleton component so that AlarmReceiver can have its fields filled when a
 * broadcast arrives.
 */
public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
