/*
 * Constructs SoundbarViewModel for Dagger from two providers: one for AppConfigRepository and one
 * for a String title. create only captures the providers; get resolves both and delegates to
 * newInstance, which invokes the constructor.
 */
package com.quavaren.hubbard.ui.soundbar;

import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoundbarViewModel_Factory implements Factory<SoundbarViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * The title arrives as a bare String binding, and no null check is made on it here.
   */
  private final Provider<String> soundbarTitleProvider;

  private SoundbarViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<String> soundbarTitleProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.soundbarTitleProvider = soundbarTitleProvider;
  }

  @Override
  public SoundbarViewModel get() {
    // Both providers are queried on every get, repository first and title second, matching the
    // constructor's parameter order.
    return newInstance(appConfigRepositoryProvider.get(), soundbarTitleProvider.get());
  }

  public static SoundbarViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<String> soundbarTitleProvider) {
    return new SoundbarViewModel_Factory(appConfigRepositoryProvider, soundbarTitleProvider);
  }

  public static SoundbarViewModel newInstance(AppConfigRepository appConfigRepository,
      String soundbarTitle) {
    return new SoundbarViewModel(appConfigRepository, soundbarTitle);
  }
}
