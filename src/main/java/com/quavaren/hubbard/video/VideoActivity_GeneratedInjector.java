/*
 * Called with the activity so the component can fill its @Inject fields.
 */
package com.quavaren.hubbard.video;

/**
 * Implemented by the activity component so that VideoActivity can have its fields filled after
 * creation.
 */
public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
