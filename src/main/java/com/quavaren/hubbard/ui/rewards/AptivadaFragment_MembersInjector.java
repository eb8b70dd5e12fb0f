/*
 * Supplies AptivadaFragment with its AnalyticsManager once the fragment exists. create wraps a
 * provider, and each injectMembers call asks that provider for an instance and writes it straight
 * into the fragment's field. The static injectAnalyticsManager does the field write on its own.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AptivadaFragment_MembersInjector implements MembersInjector<AptivadaFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private AptivadaFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AptivadaFragment instance) {
    // The provider is queried on every injection, so whether fragments share one manager depends
    // on how the provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<AptivadaFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AptivadaFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(AptivadaFragment instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, so analyticsManager must not be private in AptivadaFragment.
    instance.analyticsManager = analyticsManager;
  }
}
