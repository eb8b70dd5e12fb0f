/*
 * Hilt_SettingsFragment casts its component to this type and calls it once, when the fragment
 * attaches.
 */
package com.quavaren.hubbard.ui.settings;

/**
 * Implemented by the component so that SettingsFragment can have its fields filled after creation.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
