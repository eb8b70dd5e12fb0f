package com.quavaren.hubbard.ui.profile;

/**
 * Implemented by the component so that ResetPasswordFragment can have its fields filled after creation.
 */
public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
