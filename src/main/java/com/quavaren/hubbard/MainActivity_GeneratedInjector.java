/*
 * Declares the call the activity component makes to fill MainActivity's injected fields.
 */
package com.quavaren.hubbard;

/**
 * Implemented by the activity component so that MainActivity can have its fields filled.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
