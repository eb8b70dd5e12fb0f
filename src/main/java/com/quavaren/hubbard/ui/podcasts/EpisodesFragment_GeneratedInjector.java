/*
 * Declares the single call through which Hilt's fragment component fills EpisodesFragment's
 * injected fields.
 */
package com.quavaren.hubbard.ui.podcasts;

/**
 * Implemented by the component so that EpisodesFragment can have its fields filled after creation.
 */
public interface EpisodesFragment_GeneratedInjector {
  void injectEpisodesFragment(EpisodesFragment episodesFragment);
}
