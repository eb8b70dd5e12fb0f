/*
 * Hilt_RegisterFragment casts its component to this type and calls this from inject(), once, on
 * the first attach.
 */
package com.quavaren.hubbard.ui.register;

/**
 * Implemented by the component so that RegisterFragment can have its fields filled after creation.
 */
public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
