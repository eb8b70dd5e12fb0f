/*
 * Lets the fragment's base class fill its injected fields through the component that implements
 * this.
 */
package com.quavaren.hubbard.ui.player;

/**
 * Implemented by the component so that SmallPlayerFragment can have its fields filled after creation.
 */
public interface SmallPlayerFragment_GeneratedInjector {
  void injectSmallPlayerFragment(SmallPlayerFragment smallPlayerFragment);
}
