/*
 * Sets the analyticsManager field on a PostsFragment. create stores a provider, and injectMembers
 * takes one AnalyticsManager from it per call and passes it to the static injectAnalyticsManager
 * for the actual assignment.
 */
package com.quavaren.hubbard.ui.posts;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostsFragment_MembersInjector implements MembersInjector<PostsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PostsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PostsFragment instance) {
    // A fresh get per injection means instances are shared between fragments only if the binding's
    // scope returns the same object.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<PostsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PostsFragment_MembersInjector(analyticsManagerProvider);
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.posts.PostsFragment.analyticsManager")
  public static void injectAnalyticsManager(PostsFragment instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so it must be non-private and visible from this package; a
    // second injection replaces the first value.
    instance.analyticsManager = analyticsManager;
  }
}
