/*
 * Fills VimeosFragment's @Inject analyticsManager field. create() wraps an AnalyticsManager
 * provider, and injectMembers asks it for a value and writes the field through
 * injectAnalyticsManager.
 */
package com.quavaren.hubbard.ui.videos;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Sets the analyticsManager field on a VimeosFragment from a provider.
 */
public final class VimeosFragment_MembersInjector implements MembersInjector<VimeosFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so injectors are made only through create().
   */
  private VimeosFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(VimeosFragment instance) {
    // A value is fetched from the provider on each injection call, not cached here.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each call returns a new injector around the given provider.
   */
  public static MembersInjector<VimeosFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VimeosFragment_MembersInjector(analyticsManagerProvider);
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.quavaren.hubbard.ui.videos.VimeosFragment.analyticsManager")
  public static void injectAnalyticsManager(VimeosFragment instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so it must be reachable from this package and cannot be private.
    instance.analyticsManager = analyticsManager;
  }
}
