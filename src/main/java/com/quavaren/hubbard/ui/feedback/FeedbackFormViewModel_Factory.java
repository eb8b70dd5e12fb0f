/*
 * Builds FeedbackFormViewModel instances for Dagger. create stores seven providers, and each get
 * call pulls one value from every provider and passes them to newInstance in constructor order.
 * newInstance can also be called with ready values, skipping the providers entirely. No instance
 * is cached, so each get returns a new view model.
 */
package com.quavaren.hubbard.ui.feedback;

import androidx.lifecycle.SavedStateHandle;

import com.quavaren.hubbard.manager.AnalyticsManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.manager.RecordAudioManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackFormViewModel_Factory implements Factory<FeedbackFormViewModel> {
  // Supplies the SavedStateHandle that the view model takes as its first constructor argument.
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecordAudioManager> recordAudioManagerProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private FeedbackFormViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordAudioManager> recordAudioManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.stateProvider = stateProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recordAudioManagerProvider = recordAudioManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedbackFormViewModel get() {
    // Every provider is asked once per call, in field order, so a provider with side effects runs
    // once for each view model built.
    return newInstance(stateProvider.get(), appConfigRepositoryProvider.get(), userRepositoryProvider.get(), recordAudioManagerProvider.get(), playerManagerProvider.get(), analyticsManagerProvider.get(), apiServiceProvider.get());
  }

  public static FeedbackFormViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecordAudioManager> recordAudioManagerProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    // The constructor is private, so create is the only way to obtain this factory.
    return new FeedbackFormViewModel_Factory(stateProvider, appConfigRepositoryProvider, userRepositoryProvider, recordAudioManagerProvider, playerManagerProvider, analyticsManagerProvider, apiServiceProvider);
  }

  public static FeedbackFormViewModel newInstance(SavedStateHandle state,
      AppConfigRepository appConfigRepository, UserRepository userRepository,
      RecordAudioManager recordAudioManager, PlayerManager playerManager,
      AnalyticsManager analyticsManager, ApiService apiService) {
    // Arguments are passed in the order the view model's constructor declares them: state first,
    // apiService last.
    return new FeedbackFormViewModel(state, appConfigRepository, userRepository, recordAudioManager, playerManager, analyticsManager, apiService);
  }
}
