/*
 * Builds a HelpViewModel from five dependencies held as Dagger providers. get reads each provider
 * once, in constructor order, and passes the results to newInstance, which calls the HelpViewModel
 * constructor. Nothing is cached, so each get yields a new view model and a fresh read of every
 * provider.
 */
package com.quavaren.hubbard.ui.help;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Two providers share the type String, so only their position tells them apart: versionString
   * must stay fourth and helpEmailFormat fifth in create, the constructor and newInstance, or the
   * two values swap silently.
   */
  private final Provider<String> versionStringProvider;

  private final Provider<String> helpEmailFormatProvider;

  private HelpViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> versionStringProvider, Provider<String> helpEmailFormatProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.versionStringProvider = versionStringProvider;
    this.helpEmailFormatProvider = helpEmailFormatProvider;
  }

  @Override
  public HelpViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), userRepositoryProvider.get(), analyticsManagerProvider.get(), versionStringProvider.get(), helpEmailFormatProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> versionStringProvider, Provider<String> helpEmailFormatProvider) {
    return new HelpViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, analyticsManagerProvider, versionStringProvider, helpEmailFormatProvider);
  }

  /**
   * Public and static so a HelpViewModel can be built straight from plain values without any
   * providers; get funnels through it as well.
   */
  public static HelpViewModel newInstance(AppConfigRepository appConfigRepository,
      UserRepository userRepository, AnalyticsManager analyticsManager,
      String versionString, String helpEmailFormat) {
    return new HelpViewModel(appConfigRepository, userRepository, analyticsManager, versionString, helpEmailFormat);
  }
}
