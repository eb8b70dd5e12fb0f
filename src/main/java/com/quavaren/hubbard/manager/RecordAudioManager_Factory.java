/*
 * Builds RecordAudioManager objects from one Context provider: each get() reads the provider and
 * passes the value to newInstance(), which calls the constructor.
 */
package com.quavaren.hubbard.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RecordAudioManager_Factory implements Factory<RecordAudioManager> {
  private final Provider<Context> contextProvider;

  private RecordAudioManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordAudioManager get() {
    return newInstance(contextProvider.get());
  }

  public static RecordAudioManager_Factory create(Provider<Context> contextProvider) {
    return new RecordAudioManager_Factory(contextProvider);
  }

  // Lets callers that already hold a Context build the manager without going through a provider.
  public static RecordAudioManager newInstance(Context context) {
    return new RecordAudioManager(context);
  }
}
