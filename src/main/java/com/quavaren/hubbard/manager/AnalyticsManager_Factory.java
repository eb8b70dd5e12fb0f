/*
 * Builds AnalyticsManager instances for the dependency graph. create() stores providers for a
 * Context, the app config repository and an application-wide coroutine scope. Each later get()
 * pulls one value from each provider and passes them to newInstance(), which runs the constructor.
 */
package com.quavaren.hubbard.manager;

import android.content.Context;

import com.quavaren.hubbard.repository.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // Private, so create() is the only way to get a factory, and the three providers stay fixed for
  // the factory's lifetime.
  private AnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // config, scope. If one throws, the later ones are not called and no instance is made.
    return newInstance(contextProvider.get(), appConfigRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new AnalyticsManager_Factory(contextProvider, appConfigRepositoryProvider, applicationScopeProvider);
  }

  public static AnalyticsManager newInstance(Context context, AppConfigRepository appConfigRepository,
      CoroutineScope applicationScope) {
    return new AnalyticsManager(context, appConfigRepository, applicationScope);
  }
}
