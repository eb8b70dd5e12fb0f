/*
 * Declares the single call through which Hilt's fragment component fills PodcastsFragment's
 * injected fields.
 */
package com.quavaren.hubbard.ui.podcasts;

/**
 * Implemented by the component so that PodcastsFragment can have its fields filled after creation.
 */
public interface PodcastsFragment_GeneratedInjector {
  void injectPodcastsFragment(PodcastsFragment podcastsFragment);
}
