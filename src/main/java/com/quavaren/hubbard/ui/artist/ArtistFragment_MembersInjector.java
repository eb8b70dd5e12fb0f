/*
 * Fills the analyticsManager field of an ArtistFragment through Dagger's MembersInjector contract.
 * create wraps a provider, and each injectMembers call asks that provider for an AnalyticsManager.
 * It then hands the result to the static injectAnalyticsManager, which assigns the field.
 */
package com.quavaren.hubbard.ui.artist;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArtistFragment_MembersInjector implements MembersInjector<ArtistFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ArtistFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ArtistFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<ArtistFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ArtistFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(ArtistFragment instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so ArtistFragment's analyticsManager must be accessible from this
    // package.
    instance.analyticsManager = analyticsManager;
  }
}
