/*
 * Performs Dagger member injection for EditProfileFragment. create wraps a provider of
 * AnalyticsManager, and injectMembers takes one instance from it and writes it into the fragment's
 * analyticsManager field. The static injectAnalyticsManager does only that field write, for a
 * caller that already holds an instance.
 */
package com.quavaren.hubbard.ui.profile;

import com.quavaren.hubbard.manager.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private EditProfileFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Calls the provider on every injection; whether this yields a shared or a new manager depends
    // on the provider's binding.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EditProfileFragment_MembersInjector(analyticsManagerProvider);
  }

  public static void injectAnalyticsManager(EditProfileFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
