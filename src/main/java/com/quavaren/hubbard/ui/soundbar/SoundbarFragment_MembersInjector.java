/*
 * Fills a SoundbarFragment's analyticsManager field for Dagger. create stores the provider, and
 * each injectMembers call gets one AnalyticsManager from it and assigns it through
 * injectAnalyticsManager.
 */
package com.quavaren.hubbard.ui.soundbar;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SoundbarFragment_MembersInjector implements MembersInjector<SoundbarFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SoundbarFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SoundbarFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<SoundbarFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SoundbarFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(SoundbarFragment instance,
      AnalyticsManager analyticsManager) {
    // The field is assigned directly, so it must remain non-private and non-final and reachable
    // from this package.
    instance.analyticsManager = analyticsManager;
  }
}
