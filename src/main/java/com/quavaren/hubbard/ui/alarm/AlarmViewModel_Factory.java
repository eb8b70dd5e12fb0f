/*
 * Builds AlarmViewModel instances for Dagger. create stores one provider per constructor
 * dependency. Each get() pulls an AppConfigRepository and an AlarmRepository from those providers
 * and passes them to newInstance, which calls the constructor. newInstance can also be called
 * directly with ready objects.
 */
package com.quavaren.hubbard.ui.alarm;

import com.quavaren.hubbard.repository.AlarmRepository;
import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private AlarmViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public AlarmViewModel get() {
    // Arguments are fetched in constructor order. The providers decide whether each call returns a
    // new object or a shared one.
    return newInstance(appConfigRepositoryProvider.get(), alarmRepositoryProvider.get());
  }

  public static AlarmViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AlarmViewModel_Factory(appConfigRepositoryProvider, alarmRepositoryProvider);
  }

  public static AlarmViewModel newInstance(AppConfigRepository appConfigRepository,
      AlarmRepository alarmRepository) {
    return new AlarmViewModel(appConfigRepository, alarmRepository);
  }
}
