/*
 * Hilt_PostFragment.inject casts its component to this type and calls it on the first attach.
 */
package com.quavaren.hubbard.ui.posts;

/**
 * Implemented by the component so that PostFragment can have its fields filled after creation.
 */
public interface PostFragment_GeneratedInjector {
  void injectPostFragment(PostFragment postFragment);
}
