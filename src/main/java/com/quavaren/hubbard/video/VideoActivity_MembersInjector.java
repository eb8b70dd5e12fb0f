/*
 * Fills the media repository field of a VideoActivity from a Dagger provider: create wraps the
 * provider, and each injectMembers call asks it for a value and stores it through
 * injectMediaRepository.
 */
package com.quavaren.hubbard.video;

import com.quavaren.hubbard.repository.MediaRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private VideoActivity_MembersInjector(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static MembersInjector<VideoActivity> create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new VideoActivity_MembersInjector(mediaRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    injectMediaRepository(instance, mediaRepositoryProvider.get());
  }

  public static void injectMediaRepository(VideoActivity instance,
      MediaRepository mediaRepository) {
    // Writes the field directly, so that field must stay visible within this package.
    instance.mediaRepository = mediaRepository;
  }
}
