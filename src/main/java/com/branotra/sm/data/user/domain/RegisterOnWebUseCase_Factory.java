/*
 * Supplies RegisterOnWebUseCase instances from eight dependency providers, all resolved afresh
 * each time an instance is requested. The private constructor leaves create as the entry point; it
 * holds the providers unresolved until get pulls one object from each and passes them to
 * newInstance for the constructor call. Its set equals LoginOnWebUseCase_Factory's without the
 * AddressSelectionManager.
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

public final class RegisterOnWebUseCase_Factory implements Provider<RegisterOnWebUseCase> {
  private final Provider<UserEdgeRepository> userEdgeRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Supplies the analyticsTracker argument, fourth of the eight values given to newInstance.
   */
  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  /**
   * Supplies marketingCloudManager, sixth in order. Here it sits right after the favourite
   * repository, whereas LoginOnWebUseCase_Factory puts the address selection manager between them.
   */
  private final Provider<MarketingCloudManager> marketingCloudManagerProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  /**
   * Only stores references; nothing is resolved or null-checked, so a null provider surfaces as a
   * NullPointerException when get runs.
   */
  private RegisterOnWebUseCase_Factory(
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<MarketingCloudManager> marketingCloudManagerProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    this.userEdgeRepositoryProvider = userEdgeRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.marketingCloudManagerProvider = marketingCloudManagerProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.favouritePickUpStoreManagerProvider = favouritePickUpStoreManagerProvider;
  }

  @Override
  public RegisterOnWebUseCase get() {
    // Providers are called left to right in field order. If one throws, for example the fifth
    // (favouriteRepositoryProvider), the last three are not asked and no use case is returned.
    // Each successful call yields a new RegisterOnWebUseCase.
    return newInstance(userEdgeRepositoryProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), marketingCloudManagerProvider.get(), getSelectedAddressUseCaseProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  /**
   * Argument order must follow newInstance. Since all eight Provider type arguments differ, a
   * swapped pair fails to compile.
   */
  public static RegisterOnWebUseCase_Factory create(
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<MarketingCloudManager> marketingCloudManagerProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new RegisterOnWebUseCase_Factory(userEdgeRepositoryProvider, getUserUseCaseProvider, getCartUseCaseProvider, analyticsWorkerProvider, favouriteRepositoryProvider, marketingCloudManagerProvider, getSelectedAddressUseCaseProvider, favouritePickUpStoreManagerProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, forwarding them unchanged and
   * in the same order.
   */
  public static RegisterOnWebUseCase newInstance(UserEdgeRepository userEdgeRepository,
      GetUserUseCase getUserUseCase, GetCartUseCase getCartUseCase,
      AnalyticsTracker analyticsTracker, FavouriteRepository favouriteRepository,
      MarketingCloudManager marketingCloudManager,
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      FavouritePickUpStoreManager favouritePickUpStoreManager) {
    return new RegisterOnWebUseCase(userEdgeRepository, getUserUseCase, getCartUseCase, analyticsTracker, favouriteRepository, marketingCloudManager, getSelectedAddressUseCase, favouritePickUpStoreManager);
  }
}
