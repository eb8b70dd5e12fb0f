/*
 * Sets the dependency fields of an existing HubbardMediaCompanionService: the PlayerManager and
 * ConnectivityManager, five repositories, an AnalyticsManager and a mutable Boolean state flow
 * named mainActivityRunning. create() stores nine providers in a fixed order. injectMembers()
 * reads each provider once and hands the value to a public static helper that assigns one field.
 * The service must already exist before injection; nothing here constructs it.
 */
package com.quavaren.hubbard.media;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.PodcastListenRepository;
import com.quavaren.hubbard.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HubbardMediaCompanionService_MembersInjector implements MembersInjector<HubbardMediaCompanionService> {
  private final Provider<PlayerManager> playerManagerProvider;

  // This ConnectivityManager resolves through the com.quavaren.hubbard.manager import to the app's
  // own class, not the Android system service of the same simple name.
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

  private final Provider<ListeningStateRepository> listeningStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PodcastListenRepository> podcastListenRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Supplies the flow object itself rather than its current value, so the service sees every later
  // change written to that same flow instance.
  private final Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider;

  // All nine parameter types differ, so swapping two arguments here or in create() fails at
  // compile time instead of wiring a field to the wrong dependency.
  private HubbardMediaCompanionService_MembersInjector(
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PodcastListenRepository> podcastListenRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    this.playerManagerProvider = playerManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.nowPlayingRepositoryProvider = nowPlayingRepositoryProvider;
    this.listeningStateRepositoryProvider = listeningStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.podcastListenRepositoryProvider = podcastListenRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainActivityRunningProvider = mainActivityRunningProvider;
  }

  @Override
  public void injectMembers(HubbardMediaCompanionService instance) {
    injectPlayerManager(instance, playerManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectNowPlayingRepository(instance, nowPlayingRepositoryProvider.get());
    injectListeningStateRepository(instance, listeningStateRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPodcastListenRepository(instance, podcastListenRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMainActivityRunning(instance, mainActivityRunningProvider.get());
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers() and not
  // on this concrete class.
  public static MembersInjector<HubbardMediaCompanionService> create(
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NowPlayingRepository> nowPlayingRepositoryProvider,
      Provider<ListeningStateRepository> listeningStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PodcastListenRepository> podcastListenRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MutableStateFlow<Boolean>> mainActivityRunningProvider) {
    return new HubbardMediaCompanionService_MembersInjector(playerManagerProvider, connectivityManagerProvider, notificationRepositoryProvider, nowPlayingRepositoryProvider, listeningStateRepositoryProvider, userRepositoryProvider, podcastListenRepositoryProvider, analyticsManagerProvider, mainActivityRunningProvider);
  }

  public static void injectPlayerManager(HubbardMediaCompanionService instance,
      PlayerManager playerManager) {
    // This is a direct field write: the service must declare this and the other target fields as
    // non-private so that this same-package class can reach them.
    instance.playerManager = playerManager;
  }

  public static void injectConnectivityManager(HubbardMediaCompanionService instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectNotificationRepository(HubbardMediaCompanionService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectNowPlayingRepository(HubbardMediaCompanionService instance,
      NowPlayingRepository nowPlayingRepository) {
    instance.nowPlayingRepository = nowPlayingRepository;
  }

  public static void injectListeningStateRepository(HubbardMediaCompanionService instance,
      ListeningStateRepository listeningStateRepository) {
    instance.listeningStateRepository = listeningStateRepository;
  }

  public static void injectUserRepository(HubbardMediaCompanionService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPodcastListenRepository(HubbardMediaCompanionService instance,
      PodcastListenRepository podcastListenRepository) {
    instance.podcastListenRepository = podcastListenRepository;
  }

  public static void injectAnalyticsManager(HubbardMediaCompanionService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  // The mainActivityRunning qualifier picks the MutableStateFlow<Boolean> bound under that name,
  // which keeps it apart from any other Boolean flow binding.
  @Named("mainActivityRunning")
  public static void injectMainActivityRunning(HubbardMediaCompanionService instance,
      MutableStateFlow<Boolean> mainActivityRunning) {
    // Replaces the reference the service holds, so a second call points the service at a different
    // flow object from then on.
    instance.mainActivityRunning = mainActivityRunning;
  }
}
