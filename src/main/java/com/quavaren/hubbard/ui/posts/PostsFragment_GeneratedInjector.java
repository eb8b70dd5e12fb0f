/*
 * Hilt_PostsFragment.inject casts its component to this type and calls it only once.
 */
package com.quavaren.hubbard.ui.posts;

/**
 * Implemented by the component so that PostsFragment can have its fields filled after creation.
 */
public interface PostsFragment_GeneratedInjector {
  void injectPostsFragment(PostsFragment postsFragment);
}
