/*
 * Fills AlarmRebootReceiver's repository and scope fields from two providers. injectMembers gets a
 * value from each provider at call time and passes it to a static setter for that field. The
 * static setters can also be used on their own when the values are already at hand.
 */
package com.quavaren.hubbard.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.inject.Named;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger members injector for AlarmRebootReceiver; the system constructs the receiver, so the
 * repository and the application scope are assigned as fields when a broadcast arrives.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AlarmRebootReceiver_MembersInjector implements MembersInjector<AlarmRebootReceiver> {
  // Providers are kept instead of values, so each injectMembers call asks for current instances.
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private AlarmRebootReceiver_MembersInjector(Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public void injectMembers(AlarmRebootReceiver instance) {
    // Each broadcast handled by a new receiver instance triggers one pass through both setters.
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  // The constructor is private, so this factory is the only way to build the injector.
  public static MembersInjector<AlarmRebootReceiver> create(
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AlarmRebootReceiver_MembersInjector(alarmRepositoryProvider, applicationScopeProvider);
  }

  // The signature string names the exact field this setter assigns.
  @InjectedFieldSignature("com.quavaren.hubbard.repository.AlarmRebootReceiver.alarmRepository")
  public static void injectAlarmRepository(AlarmRebootReceiver instance,
      AlarmRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }

  // Named marks that the application-wide CoroutineScope binding is the one expected here.
  @InjectedFieldSignature("com.quavaren.hubbard.repository.AlarmRebootReceiver.applicationScope")
  @Named("ApplicationScope")
  public static void injectApplicationScope(AlarmRebootReceiver instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
