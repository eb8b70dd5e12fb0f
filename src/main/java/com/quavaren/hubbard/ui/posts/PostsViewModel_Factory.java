package com.quavaren.hubbard.ui.posts;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.MediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostsViewModel_Factory implements Factory<PostsViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private PostsViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public PostsViewModel get() {
    return newInstance(appConfigRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static PostsViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new PostsViewModel_Factory(appConfigRepositoryProvider, mediaRepositoryProvider);
  }

  public static PostsViewModel newInstance(AppConfigRepository appConfigRepository,
      MediaRepository mediaRepository) {
    return new PostsViewModel(appConfigRepository, mediaRepository);
  }
}
