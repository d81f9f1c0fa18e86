/*
 * Supplies LoginUseCase instances from ten dependency providers, resolving every one of them
 * whenever an instance is requested. The private constructor leaves create as the entry point;
 * create only stores the providers. get later pulls one object from each and hands all ten to
 * newInstance, which does the constructor call. The dependency set matches
 * LoginOnWebUseCase_Factory's, with an AuthenticationRepository added in second place.
 */
package com.branotra.sm.data.user.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.AuthenticationRepository;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.manager.FavouritePickUpStoreManager;
import com.branotra.sm.manager.MarketingCloudManager;

import dagger.internal.Provider;

import app.address.AddressSelectionManager;

public final class LoginUseCase_Factory implements Provider<LoginUseCase> {
  private final Provider<UserEdgeRepository> userEdgeRepositoryProvider;

  /**
   * Resolved second in get, between the user edge repository and the user use case. It is the only
   * dependency absent from LoginOnWebUseCase_Factory.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Supplies the analyticsTracker argument, the fifth value passed to newInstance.
   */
  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<AddressSelectionManager> addressSelectionManagerProvider;

  private final Provider<MarketingCloudManager> marketingCloudManagerProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  /**
   * No provider is resolved or null-checked here; a null one shows up as a NullPointerException
   * only once get runs.
   */
  private LoginUseCase_Factory(
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider,
      Provider<MarketingCloudManager> marketingCloudManagerProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    this.userEdgeRepositoryProvider = userEdgeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.addressSelectionManagerProvider = addressSelectionManagerProvider;
    this.marketingCloudManagerProvider = marketingCloudManagerProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.favouritePickUpStoreManagerProvider = favouritePickUpStoreManagerProvider;
  }

  @Override
  public LoginUseCase get() {
    // Providers are called left to right in field order, so the user edge repository is resolved
    // before the authentication repository. If a provider throws, for example the fourth one
    // (getCartUseCaseProvider), the remaining six are never called and no use case is returned.
    // Every successful call yields a new LoginUseCase.
    return newInstance(userEdgeRepositoryProvider.get(), authenticationRepositoryProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), addressSelectionManagerProvider.get(), marketingCloudManagerProvider.get(), getSelectedAddressUseCaseProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  /**
   * Argument order must match newInstance. The ten Provider type arguments are all distinct, so a
   * swapped pair is rejected at compile time instead of wiring the wrong dependency.
   */
  public static LoginUseCase_Factory create(
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider,
      Provider<MarketingCloudManager> marketingCloudManagerProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new LoginUseCase_Factory(userEdgeRepositoryProvider, authenticationRepositoryProvider, getUserUseCaseProvider, getCartUseCaseProvider, analyticsWorkerProvider, favouriteRepositoryProvider, addressSelectionManagerProvider, marketingCloudManagerProvider, getSelectedAddressUseCaseProvider, favouritePickUpStoreManagerProvider);
  }

  /**
   * Builds a LoginUseCase from dependencies the caller already holds, without touching any
   * provider; the values pass through unchanged and in the same order.
   */
  public static LoginUseCase newInstance(UserEdgeRepository userEdgeRepository,
      AuthenticationRepository authenticationRepository, GetUserUseCase getUserUseCase,
      GetCartUseCase getCartUseCase, AnalyticsTracker analyticsTracker,
      FavouriteRepository favouriteRepository, AddressSelectionManager addressSelectionManager,
      MarketingCloudManager marketingCloudManager,
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      FavouritePickUpStoreManager favouritePickUpStoreManager) {
    return new LoginUseCase(userEdgeRepository, authenticationRepository, getUserUseCase, getCartUseCase, analyticsTracker, favouriteRepository, addressSelectionManager, marketingCloudManager, getSelectedAddressUseCase, favouritePickUpStoreManager);
  }
}
