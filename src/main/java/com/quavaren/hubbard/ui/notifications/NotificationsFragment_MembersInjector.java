/*
 * Puts an AnalyticsManager into an existing NotificationsFragment by writing its field directly,
 * taking the value from a provider each time injection runs.
 */
package com.quavaren.hubbard.ui.notifications;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private NotificationsFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // provider.get() is called on every injectMembers call, so each injection may receive a
    // different instance, depending on how the provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationsFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(NotificationsFragment instance,
      AnalyticsManager analyticsManager) {
    // This assigns straight to the fragment's field, so that field must stay visible within this
    // package.
    instance.analyticsManager = analyticsManager;
  }
}
