package com.quavaren.hubbard;

import com.quavaren.hubbard.repository.UserRepository;
import dagger.MembersInjector;
import dagger.internal.Provider;
import javax.inject.Named;
import okhttp3.OkHttpClient;

/**
 * Sets the application's userAgent, okHttpClient and userRepository fields.
 */
public final class HubbardApplication_MembersInjector implements MembersInjector<HubbardApplication> {
  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private HubbardApplication_MembersInjector(Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<UserRepository> userRepositoryProvider) {
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(HubbardApplication instance) {
    injectUserAgent(instance, userAgentProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static MembersInjector<HubbardApplication> create(Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<UserRepository> userRepositoryProvider) {
    return new HubbardApplication_MembersInjector(userAgentProvider, okHttpClientProvider, userRepositoryProvider);
  }

  @Named("userAgent")
  public static void injectUserAgent(HubbardApplication instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  @Named("baseOkHttpClient")
  public static void injectOkHttpClient(HubbardApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectUserRepository(HubbardApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
