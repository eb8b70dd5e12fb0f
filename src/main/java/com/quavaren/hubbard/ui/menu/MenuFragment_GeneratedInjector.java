/*
 * Hilt_MenuFragment casts its generated component to this type and calls it once on attach.
 */
package com.quavaren.hubbard.ui.menu;

/**
 * Implemented by the component so that MenuFragment can have its fields filled after creation.
 */
public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
