/*
 * Sets the analyticsManager field of a RecoverPasswordFragment that already exists. injectMembers
 * takes one value from the provider and writes it through the static injectAnalyticsManager, which
 * a caller can also use directly with an instance in hand.
 */
package com.quavaren.hubbard.ui.login;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoverPasswordFragment_MembersInjector implements MembersInjector<RecoverPasswordFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RecoverPasswordFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RecoverPasswordFragment instance) {
    // The provider is asked afresh on each injection. The value is written straight into the
    // field, so that field must stay accessible from this package.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<RecoverPasswordFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RecoverPasswordFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(RecoverPasswordFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
