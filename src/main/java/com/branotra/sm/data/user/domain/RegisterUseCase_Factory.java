/*
 * Supplies RegisterUseCase instances from eight dependency providers, resolving each one anew
 * whenever an instance is requested. create is the only entry point since the constructor is
 * private; it stores the providers, and get resolves them and hands the results to newInstance,
 * which does the constructor call. Unlike the other login, logout, registration and reset
 * factories, it takes no UserEdgeRepository. It also puts the AuthenticationRepository first and
 * the GetUserUseCase sixth.
 */
package com.branotra.sm.data.user.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.AuthenticationRepository;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.manager.FavouritePickUpStoreManager;
import com.branotra.sm.manager.MarketingCloudManager;

import dagger.internal.Provider;

public final class RegisterUseCase_Factory implements Provider<RegisterUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Supplies the analyticsTracker argument, third in newInstance's order.
   */
  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<MarketingCloudManager> marketingCloudManagerProvider;

  /**
   * Placed sixth, after the marketing cloud manager. Callers of create and newInstance must not
   * assume the get-user dependency comes early, as it does in the login, logout and other
   * registration factories.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  /**
   * Stores the providers without resolving or null-checking them; a null one fails with a
   * NullPointerException only inside get.
   */
  private RegisterUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<MarketingCloudManager> marketingCloudManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.marketingCloudManagerProvider = marketingCloudManagerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.favouritePickUpStoreManagerProvider = favouritePickUpStoreManagerProvider;
  }

  @Override
  public RegisterUseCase get() {
    // Left-to-right evaluation calls the providers in field order, so the authentication
    // repository is resolved first and the favourite pick-up store manager last. A throw from,
    // say, the second one (getCartUseCaseProvider) leaves the other six uncalled and returns
    // nothing.
    return newInstance(authenticationRepositoryProvider.get(), getCartUseCaseProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), marketingCloudManagerProvider.get(), getUserUseCaseProvider.get(), getSelectedAddressUseCaseProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  /**
   * All eight Provider type arguments differ, so passing them out of order is a compile error
   * rather than a miswired use case.
   */
  public static RegisterUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<MarketingCloudManager> marketingCloudManagerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new RegisterUseCase_Factory(authenticationRepositoryProvider, getCartUseCaseProvider, analyticsWorkerProvider, favouriteRepositoryProvider, marketingCloudManagerProvider, getUserUseCaseProvider, getSelectedAddressUseCaseProvider, favouritePickUpStoreManagerProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, forwarding them unchanged and in the
   * same order.
   */
  public static RegisterUseCase newInstance(AuthenticationRepository authenticationRepository,
      GetCartUseCase getCartUseCase, AnalyticsTracker analyticsTracker,
      FavouriteRepository favouriteRepository, MarketingCloudManager marketingCloudManager,
      GetUserUseCase getUserUseCase, GetSelectedAddressUseCase getSelectedAddressUseCase,
      FavouritePickUpStoreManager favouritePickUpStoreManager) {
    return new RegisterUseCase(authenticationRepository, getCartUseCase, analyticsTracker, favouriteRepository, marketingCloudManager, getUserUseCase, getSelectedAddressUseCase, favouritePickUpStoreManager);
  }
}
