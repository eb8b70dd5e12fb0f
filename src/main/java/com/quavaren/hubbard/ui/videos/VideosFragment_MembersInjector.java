/*
 * Sets the analyticsManager field of a VideosFragment through Dagger's MembersInjector. create
 * wraps a Provider, and each injectMembers call asks that provider for an AnalyticsManager. The
 * value is then assigned through the static injectAnalyticsManager, which can also be called
 * directly with an instance the caller already has.
 */
package com.quavaren.hubbard.ui.videos;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private VideosFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    // Calls get once per injection. Whether it returns the same AnalyticsManager each time depends
    // on the provider's binding.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<VideosFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VideosFragment_MembersInjector(analyticsManagerProvider);
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.videos.VideosFragment.analyticsManager")
  public static void injectAnalyticsManager(VideosFragment instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so the field must be non-private and visible from this package.
    instance.analyticsManager = analyticsManager;
  }
}
