/*
 * The one call that fills ProfileFragment's @Inject fields, such as analyticsManager.
 */
package com.quavaren.hubbard.ui.profile;

/**
 * Implemented by the component so that ProfileFragment can have its fields filled after creation.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
