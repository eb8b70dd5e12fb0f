/*
 * Hilt_HomeFragment casts its component to this and calls it on first attach.
 */
package com.quavaren.hubbard.ui.home;

/**
 * Implemented by the component so that HomeFragment can have its fields filled after creation.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
