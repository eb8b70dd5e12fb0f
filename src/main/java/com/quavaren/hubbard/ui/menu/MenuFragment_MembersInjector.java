/*
 * Sets a MenuFragment's analyticsManager field from a provider stored at creation. create wraps
 * the provider, and injectMembers passes its value to the static injectAnalyticsManager.
 */
package com.quavaren.hubbard.ui.menu;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private MenuFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The provider is asked on every call, so each injected fragment gets whatever that provider
    // returns at that moment.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<MenuFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MenuFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(MenuFragment instance,
      AnalyticsManager analyticsManager) {
    // Direct field write; the field must stay non-private for this to compile.
    instance.analyticsManager = analyticsManager;
  }
}
