/*
 * Sets the analyticsManager field of a HomeFragment: injectMembers takes one AnalyticsManager from
 * the stored provider per call and passes it to the static injectAnalyticsManager, which assigns
 * it directly.
 */
package com.quavaren.hubbard.ui.home;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private HomeFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each call returns a new injector bound to the given provider, and the provider is not read
   * until injectMembers runs.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(HomeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
