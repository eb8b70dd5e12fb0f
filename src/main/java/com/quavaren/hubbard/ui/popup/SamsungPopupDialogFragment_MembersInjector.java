/*
 * Assigns two fields of the popup dialog fragment, an AppConfigRepository and a MutableStateFlow
 * holding a Runnable. create keeps one Provider for each. On every injectMembers call, a value is
 * pulled from each Provider in turn and handed to the static inject methods, which write the
 * fields directly. Both fields must therefore stay accessible from this package under the names
 * recorded in InjectedFieldSignature.
 */
package com.quavaren.hubbard.ui.popup;

import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import javax.inject.Named;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SamsungPopupDialogFragment_MembersInjector implements MembersInjector<SamsungPopupDialogFragment> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Provides a mutable flow that holds a Runnable rather than a Runnable itself, so the Runnable
   * it holds can be replaced after injection.
   */
  private final Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider;

  private SamsungPopupDialogFragment_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.samsungDismissRunnableProvider = samsungDismissRunnableProvider;
  }

  @Override
  public void injectMembers(SamsungPopupDialogFragment instance) {
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // If the Provider hands out one shared flow, any other holder of that flow sees the Runnables
    // this fragment sets, and the fragment sees theirs.
    injectSamsungDismissRunnable(instance, samsungDismissRunnableProvider.get());
  }

  public static MembersInjector<SamsungPopupDialogFragment> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MutableStateFlow<Runnable>> samsungDismissRunnableProvider) {
    return new SamsungPopupDialogFragment_MembersInjector(appConfigRepositoryProvider, samsungDismissRunnableProvider);
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment.appConfigRepository")
  public static void injectAppConfigRepository(SamsungPopupDialogFragment instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment.samsungDismissRunnable")
  @Named("samsungDismissRunnable")
  public static void injectSamsungDismissRunnable(SamsungPopupDialogFragment instance,
      MutableStateFlow<Runnable> samsungDismissRunnable) {
    // A plain assignment with no null check, so whatever flow the caller passes becomes the
    // fragment's flow.
    instance.samsungDismissRunnable = samsungDismissRunnable;
  }
}
