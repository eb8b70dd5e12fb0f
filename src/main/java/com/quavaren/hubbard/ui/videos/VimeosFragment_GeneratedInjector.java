/*
 * Hilt_VimeosFragment.inject() casts its fragment component to this type and calls the method at
 * most once per fragment instance.
 */
package com.quavaren.hubbard.ui.videos;

/**
 * Implemented by the component so that VimeosFragment can have its fields filled after creation.
 */
public interface VimeosFragment_GeneratedInjector {
  void injectVimeosFragment(VimeosFragment vimeosFragment);
}
