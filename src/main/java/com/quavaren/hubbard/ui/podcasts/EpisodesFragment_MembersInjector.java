/*
 * Supplies an EpisodesFragment with its analytics dependency: create wraps a provider, and
 * injectMembers asks that provider for an AnalyticsManager and stores it in the fragment's
 * analyticsManager field.
 */
package com.quavaren.hubbard.ui.podcasts;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodesFragment_MembersInjector implements MembersInjector<EpisodesFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private EpisodesFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(EpisodesFragment instance) {
    // A fresh get is made on each injection, so whether fragments share one instance depends on
    // what the provider returns.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<EpisodesFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EpisodesFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(EpisodesFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
