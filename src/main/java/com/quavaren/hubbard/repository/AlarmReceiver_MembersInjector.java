/*
 * Fills AlarmReceiver's single repository field. injectMembers asks the provider for an instance
 * at call time and hands it to a static setter, which can also be called directly with an existing
 * repository.
 */
package com.quavaren.hubbard.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for AlarmReceiver; the system constructs the receiver, so the
 * repository is assigned as a field when a broadcast arrives.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  // A provider rather than an instance, so each injectMembers call fetches the current binding.
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private AlarmReceiver_MembersInjector(Provider<AlarmRepository> alarmRepositoryProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
  }

  // The constructor is private, so this factory is the only entry point.
  public static MembersInjector<AlarmReceiver> create(
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(alarmRepositoryProvider);
  }

  @InjectedFieldSignature("com.quavaren.hubbard.repository.AlarmReceiver.alarmRepository")
  public static void injectAlarmRepository(AlarmReceiver instance,
      AlarmRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }
}
