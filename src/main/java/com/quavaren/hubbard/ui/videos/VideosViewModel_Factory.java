/*
 * Builds VideosViewModel instances for Dagger. The factory holds a Provider of VideoRepository,
 * and each get call fetches a repository from it and passes it to newInstance, which runs the
 * constructor. The constructor is private, so create is the only way to obtain a factory.
 */
package com.quavaren.hubbard.ui.videos;

import com.quavaren.hubbard.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<VideoRepository> videoRepositoryProvider;

  private VideosViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VideosViewModel get() {
    // The repository is requested on every call, so its lifetime follows the provider's scope, not
    // this factory's.
    return newInstance(videoRepositoryProvider.get());
  }

  public static VideosViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider) {
    return new VideosViewModel_Factory(videoRepositoryProvider);
  }

  public static VideosViewModel newInstance(VideoRepository videoRepository) {
    return new VideosViewModel(videoRepository);
  }
}
