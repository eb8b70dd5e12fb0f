/*
 * Fills the injectable fields of an existing AlarmDialogFragment instead of going through its
 * constructor. injectMembers resolves the alarm repository and the application coroutine scope
 * from their providers and writes them into the fragment's fields, repository first.
 */
package com.quavaren.hubbard.ui.alarm;

import com.quavaren.hubbard.repository.AlarmRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AlarmDialogFragment_MembersInjector implements MembersInjector<AlarmDialogFragment> {
    private final Provider<AlarmRepository> alarmRepositoryProvider;

    private final Provider<CoroutineScope> applicationScopeProvider;

    private AlarmDialogFragment_MembersInjector(
            Provider<AlarmRepository> alarmRepositoryProvider,
            Provider<CoroutineScope> applicationScopeProvider) {
        this.alarmRepositoryProvider = alarmRepositoryProvider;
        this.applicationScopeProvider = applicationScopeProvider;
    }

    @Override
    public void injectMembers(AlarmDialogFragment instance) {
        injectAlarmRepository(instance, alarmRepositoryProvider.get());
        // The @Named("ApplicationScope") qualifier on injectApplicationScope marks which
        // CoroutineScope binding this provider supplies; the static inject methods assign
        // directly, so whatever the providers return is stored.
        injectApplicationScope(instance, applicationScopeProvider.get());
    }

    public static MembersInjector<AlarmDialogFragment> create(
            Provider<AlarmRepository> alarmRepositoryProvider,
            Provider<CoroutineScope> applicationScopeProvider) {
        return new AlarmDialogFragment_MembersInjector(alarmRepositoryProvider, applicationScopeProvider);
    }

    public static void injectAlarmRepository(AlarmDialogFragment instance, AlarmRepository alarmRepository) {
        instance.alarmRepository = alarmRepository;
    }

    @Named("ApplicationScope")
    public static void injectApplicationScope(AlarmDialogFragment instance,
                                              CoroutineScope applicationScope) {
        instance.applicationScope = applicationScope;
    }
}
