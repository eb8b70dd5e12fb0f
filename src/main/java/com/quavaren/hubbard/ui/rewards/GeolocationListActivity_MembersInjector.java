/*
 * Fills the analytics manager field of a geolocation list activity. injectMembers requests an
 * instance from the provider every time it runs and passes it to the static
 * injectAnalyticsManager, which assigns the field.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GeolocationListActivity_MembersInjector implements MembersInjector<GeolocationListActivity> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private GeolocationListActivity_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(GeolocationListActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<GeolocationListActivity> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GeolocationListActivity_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(GeolocationListActivity instance,
      AnalyticsManager analyticsManager) {
    // Writing the field directly from this class requires it to be non-private and in the same
    // package.
    instance.analyticsManager = analyticsManager;
  }
}
