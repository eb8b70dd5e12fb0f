/*
 * Injection entry point that TimelineFragment's base class calls on its first attach.
 */
package com.quavaren.hubbard.ui.timeline;

/**
 * Implemented by the component so that TimelineFragment can have its fields filled after creation.
 */
public interface TimelineFragment_GeneratedInjector {
  void injectTimelineFragment(TimelineFragment timelineFragment);
}
