/*
 * Provides a PodcastItem that AppModule builds from a Context. Each get() resolves the context and
 * calls the module again, so separate calls may return separate objects unless the module reuses
 * one.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import com.quavaren.hubbard.data.api.PodcastItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDownloadsPodcastFactory implements Factory<PodcastItem> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideDownloadsPodcastFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PodcastItem get() {
    return provideDownloadsPodcast(contextProvider.get());
  }

  public static AppModule_ProvideDownloadsPodcastFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDownloadsPodcastFactory(contextProvider);
  }

  /**
   * Null from the module is turned into a NullPointerException by checkNotNullFromProvides, so a
   * PodcastItem is always returned.
   */
  public static PodcastItem provideDownloadsPodcast(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloadsPodcast(context));
  }
}
