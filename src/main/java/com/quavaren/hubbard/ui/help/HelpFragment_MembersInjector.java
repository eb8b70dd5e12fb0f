/*
 * Fills the analyticsManager field of a HelpFragment: injectMembers reads one AnalyticsManager
 * from the stored provider on each call and hands it to the static injectAnalyticsManager, which
 * simply assigns the field.
 */
package com.quavaren.hubbard.ui.help;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private HelpFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<HelpFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HelpFragment_MembersInjector(analyticsManagerProvider);
  }

  /**
   * Static, so a caller that already holds an AnalyticsManager can set the field without building
   * an injector.
   */
  public static void injectAnalyticsManager(HelpFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
