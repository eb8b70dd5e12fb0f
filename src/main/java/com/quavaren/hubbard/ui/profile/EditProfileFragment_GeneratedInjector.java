/*
 * Hilt_EditProfileFragment.inject casts its component to this interface and calls it on the first
 * attach only.
 */
package com.quavaren.hubbard.ui.profile;

/**
 * Implemented by the component so that EditProfileFragment can have its fields filled after creation.
 */
public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
