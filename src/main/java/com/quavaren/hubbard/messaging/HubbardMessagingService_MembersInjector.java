/*
 * Assigns HubbardMessagingService's two injected fields from providers. injectMembers asks each
 * provider for a value at call time and passes it to one static setter per field. The setters can
 * also be called directly with a value already obtained.
 */
package com.quavaren.hubbard.messaging;

import com.quavaren.hubbard.repository.UserRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.inject.Named;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger members injector for HubbardMessagingService; the platform constructs the service, so its
 * dependencies are assigned as fields after construction.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HubbardMessagingService_MembersInjector implements MembersInjector<HubbardMessagingService> {
  // Each provider is queried again on every injectMembers call; whether it returns a shared
  // instance depends on its binding.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private HubbardMessagingService_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public void injectMembers(HubbardMessagingService instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  // The constructor is private, so this factory is the only way to build the injector.
  public static MembersInjector<HubbardMessagingService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new HubbardMessagingService_MembersInjector(userRepositoryProvider, applicationScopeProvider);
  }

  // The signature string ties this setter to the exact field it writes.
  @InjectedFieldSignature("com.quavaren.hubbard.messaging.HubbardMessagingService.userRepository")
  public static void injectUserRepository(HubbardMessagingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // The Named qualifier picks the same CoroutineScope binding that the service field asks for, not
  // just any scope.
  @InjectedFieldSignature("com.quavaren.hubbard.messaging.HubbardMessagingService.applicationScope")
  @Named("ApplicationScope")
  public static void injectApplicationScope(HubbardMessagingService instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
