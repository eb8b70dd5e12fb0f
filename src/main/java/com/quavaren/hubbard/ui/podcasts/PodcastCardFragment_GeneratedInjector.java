/*
 * Declares the single call through which Hilt's fragment component fills PodcastCardFragment's
 * injected fields.
 */
package com.quavaren.hubbard.ui.podcasts;

/**
 * Implemented by the component so that PodcastCardFragment can have its fields filled after creation.
 */
public interface PodcastCardFragment_GeneratedInjector {
  void injectPodcastCardFragment(PodcastCardFragment podcastCardFragment);
}
