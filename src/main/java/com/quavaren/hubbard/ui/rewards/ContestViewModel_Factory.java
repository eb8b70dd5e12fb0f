/*
 * Builds contest view models. get() pulls an app config repository, a title and a subtitle from
 * their providers on each call and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.quavaren.hubbard.ui.rewards;

import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContestViewModel_Factory implements Factory<ContestViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  private ContestViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<String> titleProvider, Provider<String> subtitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public ContestViewModel get() {
    // Title and subtitle are both String, so swapping their order would still compile but would
    // pass each value in the other's place.
    return newInstance(appConfigRepositoryProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved from them until get() runs.
   */
  public static ContestViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new ContestViewModel_Factory(appConfigRepositoryProvider, titleProvider, subtitleProvider);
  }

  public static ContestViewModel newInstance(AppConfigRepository appConfigRepository, String title,
      String subtitle) {
    return new ContestViewModel(appConfigRepository, title, subtitle);
  }
}
