/*
 * Sets the analyticsManager field on a SettingsFragment from a Dagger Provider. create wraps the
 * provider, and injectMembers pulls one AnalyticsManager per call and writes it through the static
 * injectAnalyticsManager.
 */
package com.quavaren.hubbard.ui.settings;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SettingsFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SettingsFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(SettingsFragment instance,
      AnalyticsManager analyticsManager) {
    // This is a direct field write, so the fragment's analyticsManager field must stay non-private
    // and non-final and visible from this package.
    instance.analyticsManager = analyticsManager;
  }
}
