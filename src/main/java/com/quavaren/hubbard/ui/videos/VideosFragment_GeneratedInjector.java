/*
 * Hilt_VideosFragment.inject() casts its fragment component to this type and calls the method at
 * most once per fragment instance.
 */
package com.quavaren.hubbard.ui.videos;

/**
 * Implemented by the component so that VideosFragment can have its fields filled after creation.
 */
public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
