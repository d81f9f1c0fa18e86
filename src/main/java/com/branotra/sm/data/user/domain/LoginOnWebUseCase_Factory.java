/*
 * Supplies LoginOnWebUseCase instances by holding nine dependency providers and resolving all of
 * them each time an instance is requested. create is the sole entry point because the constructor
 * is private; it stores the providers unresolved, so nothing is built until get runs. get pulls
 * one object from each provider and passes them to newInstance, which performs the constructor
 * call and can also be used directly with ready objects. Compared with LoginUseCase_Factory, this
 * set has no AuthenticationRepository.
 */
package com.branotra.sm.data.user.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.manager.FavouritePickUpStoreManager;
import com.branotra.sm.manager.MarketingCloudManager;

import dagger.internal.Provider;

import app.address.AddressSelectionManager;

public final class LoginOnWebUseCase_Factory implements Provider<LoginOnWebUseCase> {
  /**
   * Resolved first in get, ahead of every other dependency.
   */
  private final Provider<UserEdgeRepository> userEdgeRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider of AnalyticsTracker and feeds the analyticsTracker
   * argument.
   */
  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<AddressSelectionManager> addressSelectionManagerProvider;

  private final Provider<MarketingCloudManager> marketingCloudManagerProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  /**
   * Only stores references. No provider is invoked and none is checked for null, so a null
   * argument surfaces later as a NullPointerException inside get.
   */
  private LoginOnWebUseCase_Factory(
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider,
      Provider<MarketingCloudManager> marketingCloudManagerProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    this.userEdgeRepositoryProvider = userEdgeRepositoryProvider;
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
  public LoginOnWebUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, from
    // userEdgeRepositoryProvider to favouritePickUpStoreManagerProvider. If, say, the third one
    // (getCartUseCaseProvider) throws, the remaining six are never called and no use case is
    // returned.
    return newInstance(userEdgeRepositoryProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), addressSelectionManagerProvider.get(), marketingCloudManagerProvider.get(), getSelectedAddressUseCaseProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  /**
   * Parameters are positional and follow the same order as newInstance. Because all nine Provider
   * type arguments differ, passing two of them in swapped positions does not compile.
   */
  public static LoginOnWebUseCase_Factory create(
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider,
      Provider<MarketingCloudManager> marketingCloudManagerProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new LoginOnWebUseCase_Factory(userEdgeRepositoryProvider, getUserUseCaseProvider, getCartUseCaseProvider, analyticsWorkerProvider, favouriteRepositoryProvider, addressSelectionManagerProvider, marketingCloudManagerProvider, getSelectedAddressUseCaseProvider, favouritePickUpStoreManagerProvider);
  }

  /**
   * Takes already resolved dependencies, bypassing the providers, and forwards them unchanged and
   * in the same order to the LoginOnWebUseCase constructor.
   */
  public static LoginOnWebUseCase newInstance(UserEdgeRepository userEdgeRepository,
      GetUserUseCase getUserUseCase, GetCartUseCase getCartUseCase,
      AnalyticsTracker analyticsTracker, FavouriteRepository favouriteRepository,
      AddressSelectionManager addressSelectionManager,
      MarketingCloudManager marketingCloudManager,
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      FavouritePickUpStoreManager favouritePickUpStoreManager) {
    return new LoginOnWebUseCase(userEdgeRepository, getUserUseCase, getCartUseCase, analyticsTracker, favouriteRepository, addressSelectionManager, marketingCloudManager, getSelectedAddressUseCase, favouritePickUpStoreManager);
  }
}
