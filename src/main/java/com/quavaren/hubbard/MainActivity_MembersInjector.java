/*
 * Fills seven fields of a MainActivity with the repositories, managers, running-state flow and
 * coroutine scope that Dagger supplies. create wraps one provider per dependency. injectMembers
 * then pulls a value from each provider and hands it to the matching static inject method, which
 * assigns the field directly. The static methods can also be called one at a time with a ready
 * value, bypassing the providers. Because the fields are assigned directly rather than through
 * setters, they must stay reachable from this package.
 */
package com.quavaren.hubbard;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerAdManager;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<PlayerAdManager> playerAdManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private MainActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<PlayerAdManager> playerAdManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.playerAdManagerProvider = playerAdManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainActivityRunningProvider = mainActivityRunningProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Each call asks every provider again, so injecting another activity gets whatever each provider
   * returns at that moment; nothing is cached in this injector.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in the listed order, one provider at a time; if a provider's get throws, the
    // exception propagates and the fields after it stay unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectNowPlayingRepository(instance, nowPlayingRepositoryProvider.get());
    injectRewardRepository(instance, rewardRepositoryProvider.get());
    injectPlayerAdManager(instance, playerAdManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMainActivityRunning(instance, mainActivityRunningProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  /**
   * This is the only way to build an injector, since the constructor is private; the seven
   * providers must be passed in the same order as the fields they fill.
   */
  public static MembersInjector<MainActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<PlayerAdManager> playerAdManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new MainActivity_MembersInjector(userRepositoryProvider, nowPlayingRepositoryProvider, rewardRepositoryProvider, playerAdManagerProvider, analyticsManagerProvider, mainActivityRunningProvider, applicationScopeProvider);
  }

  /**
   * The value is assigned without a null check, so passing null simply leaves the field null.
   */
  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectNowPlayingRepository(MainActivity instance,
      NowPlayingRepository nowPlayingRepository) {
    instance.nowPlayingRepository = nowPlayingRepository;
  }

  public static void injectRewardRepository(MainActivity instance,
      RewardRepository rewardRepository) {
    instance.rewardRepository = rewardRepository;
  }

  public static void injectPlayerAdManager(MainActivity instance, PlayerAdManager playerAdManager) {
    instance.playerAdManager = playerAdManager;
  }

  public static void injectAnalyticsManager(MainActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The qualifier ties this parameter to the binding named "mainActivityRunning", so only the flow
   * bound under that name is used, not an unqualified MutableStateFlow<Boolean>.
   */
  @Named("mainActivityRunning")
  public static void injectMainActivityRunning(MainActivity instance,
      MutableStateFlow<Boolean> mainActivityRunning) {
    instance.mainActivityRunning = mainActivityRunning;
  }

  /**
   * Likewise, this selects the scope bound under "ApplicationScope" rather than any unqualified
   * CoroutineScope.
   */
  @Named("ApplicationScope")
  public static void injectApplicationScope(MainActivity instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
