/*
 * Creates VimeosViewModel instances for Dagger. create() stores the two repository providers, and
 * each get() draws one value from each and hands them to newInstance, which calls the constructor.
 */
package com.quavaren.hubbard.ui.videos;

import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds VimeosViewModel from a UserRepository and a VideoRepository provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VimeosViewModel_Factory implements Factory<VimeosViewModel> {
  // Queried on every get(); whether it returns a shared instance depends on the repository's
  // Dagger binding, not on this class.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private VimeosViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VimeosViewModel get() {
    // The user repository is fetched before the video repository, and each call builds a new view
    // model.
    return newInstance(userRepositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static VimeosViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    // The constructor is private, so this is the only way to obtain a factory.
    return new VimeosViewModel_Factory(userRepositoryProvider, videoRepositoryProvider);
  }

  /**
   * The argument order matches the VimeosViewModel constructor: user repository, then video
   * repository.
   */
  public static VimeosViewModel newInstance(UserRepository userRepository,
      VideoRepository videoRepository) {
    return new VimeosViewModel(userRepository, videoRepository);
  }
}
