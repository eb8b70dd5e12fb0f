/*
 * Builds HllService.HllErrorParser objects from a Moshi provider. create stores the provider, and
 * each get call fetches a Moshi instance at that moment and passes it to the parser's constructor
 * through newInstance, so no parser is cached here.
 */
package com.quavaren.hubbard.services;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HllService_HllErrorParser_Factory implements Factory<HllService.HllErrorParser> {
  private final Provider<Moshi> moshiProvider;

  private HllService_HllErrorParser_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public HllService.HllErrorParser get() {
    return newInstance(moshiProvider.get());
  }

  public static HllService_HllErrorParser_Factory create(Provider<Moshi> moshiProvider) {
    return new HllService_HllErrorParser_Factory(moshiProvider);
  }

  public static HllService.HllErrorParser newInstance(Moshi moshi) {
    return new HllService.HllErrorParser(moshi);
  }
}
