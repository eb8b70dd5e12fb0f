/*
 * Hilt_RecoverPasswordFragment casts its generated component to this type and calls it once, from
 * its first onAttach.
 */
package com.quavaren.hubbard.ui.login;

/**
 * Implemented by the component so that RecoverPasswordFragment can have its fields filled after creation.
 */
public interface RecoverPasswordFragment_GeneratedInjector {
  void injectRecoverPasswordFragment(RecoverPasswordFragment recoverPasswordFragment);
}
