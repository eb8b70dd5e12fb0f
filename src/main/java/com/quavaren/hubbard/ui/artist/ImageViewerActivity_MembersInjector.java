/*
 * Fills the artistRepository field of an ImageViewerActivity with a value taken from a Dagger
 * Provider. create wraps the provider, and injectArtistRepository sets the field directly when a
 * value is already at hand.
 */
package com.quavaren.hubbard.ui.artist;

import com.quavaren.hubbard.repository.ArtistRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ImageViewerActivity_MembersInjector implements MembersInjector<ImageViewerActivity> {
  private final Provider<ArtistRepository> artistRepositoryProvider;

  private ImageViewerActivity_MembersInjector(Provider<ArtistRepository> artistRepositoryProvider) {
    this.artistRepositoryProvider = artistRepositoryProvider;
  }

  @Override
  public void injectMembers(ImageViewerActivity instance) {
    // get is called on every injection, so whether activities share one repository depends on the
    // provider's scope.
    injectArtistRepository(instance, artistRepositoryProvider.get());
  }

  public static MembersInjector<ImageViewerActivity> create(
      Provider<ArtistRepository> artistRepositoryProvider) {
    return new ImageViewerActivity_MembersInjector(artistRepositoryProvider);
  }

  public static void injectArtistRepository(ImageViewerActivity instance,
      ArtistRepository artistRepository) {
    // This is a direct field write, so the field can't be private to the activity.
    instance.artistRepository = artistRepository;
  }
}
