/*
 * Fills the analyticsManager field of a PostFragment. create wraps a provider, and each
 * injectMembers call fetches one AnalyticsManager from it and passes it to the static
 * injectAnalyticsManager, which writes the field.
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
public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PostFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PostFragment instance) {
    // The provider is asked on every injection, so two fragments share one instance only if the
    // binding returns the same object each time.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<PostFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PostFragment_MembersInjector(analyticsManagerProvider);
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.posts.PostFragment.analyticsManager")
  public static void injectAnalyticsManager(PostFragment instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, so the field must not be private and must be visible from this
    // package; any earlier value is overwritten.
    instance.analyticsManager = analyticsManager;
  }
}
