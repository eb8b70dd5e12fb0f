/*
 * Builds ArtistViewModel instances for Dagger. create stores one provider for each of the four
 * constructor dependencies. Each get() pulls an AppConfigRepository, ArtistRepository,
 * UserRepository and HllService from those providers and passes them to newInstance, which calls
 * the constructor. Tests or other code can call newInstance directly with ready objects and skip
 * the providers entirely.
 */
package com.quavaren.hubbard.ui.artist;

import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.ArtistRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.HllService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArtistViewModel_Factory implements Factory<ArtistViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ArtistRepository> artistRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HllService> hllServiceProvider;

  private ArtistViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HllService> hllServiceProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hllServiceProvider = hllServiceProvider;
  }

  @Override
  public ArtistViewModel get() {
    // Arguments are fetched in constructor order, one provider call each. The providers decide
    // whether each call returns a new object or a shared one. A change to ArtistViewModel's
    // constructor needs matching changes to the fields, create, get and newInstance together.
    return newInstance(appConfigRepositoryProvider.get(), artistRepositoryProvider.get(), userRepositoryProvider.get(), hllServiceProvider.get());
  }

  public static ArtistViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ArtistRepository> artistRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HllService> hllServiceProvider) {
    return new ArtistViewModel_Factory(appConfigRepositoryProvider, artistRepositoryProvider, userRepositoryProvider, hllServiceProvider);
  }

  public static ArtistViewModel newInstance(AppConfigRepository appConfigRepository,
      ArtistRepository artistRepository, UserRepository userRepository, HllService hllService) {
    // The argument order must match ArtistViewModel's constructor exactly.
    return new ArtistViewModel(appConfigRepository, artistRepository, userRepository, hllService);
  }
}
