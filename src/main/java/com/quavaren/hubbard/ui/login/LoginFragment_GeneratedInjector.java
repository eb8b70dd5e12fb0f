/*
 * The generated component is cast to this type so that the fragment's fields can be filled once it
 * attaches.
 */
package com.quavaren.hubbard.ui.login;

/**
 * Implemented by the component so that LoginFragment can have its fields filled after creation.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
