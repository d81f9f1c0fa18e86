package com.branotra.sm.data.user.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.manager.FavouritePickUpStoreManager;
import com.branotra.sm.manager.MarketingCloudManager;

import dr.c;

/**
 * Like LoginOnWebUseCase_Factory but without AddressSelectionManager. Eight providers are queried
 * per get(), and each call builds a new RegisterOnWebUseCase.
 */
public final class RegisterOnWebUseCase_Factory implements c<RegisterOnWebUseCase> {
  private final c<UserEdgeRepository> userEdgeRepositoryProvider;

  private final c<GetUserUseCase> getUserUseCaseProvider;

  private final c<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Holds AnalyticsTracker and feeds the analyticsTracker argument.
   */
  private final c<AnalyticsTracker> analyticsWorkerProvider;

  private final c<FavouriteRepository> favouriteRepositoryProvider;

  private final c<MarketingCloudManager> marketingCloudManagerProvider;

  private final c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  /**
   * Reachable only through create(). Providers are kept as passed, including null.
   */
  private RegisterOnWebUseCase_Factory(
      c<UserEdgeRepository> userEdgeRepositoryProvider,
      c<GetUserUseCase> getUserUseCaseProvider,
      c<GetCartUseCase> getCartUseCaseProvider,
      c<AnalyticsTracker> analyticsWorkerProvider,
      c<FavouriteRepository> favouriteRepositoryProvider,
      c<MarketingCloudManager> marketingCloudManagerProvider,
      c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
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
    // The left-to-right evaluation fixes the fetch order. A provider that throws leaves the later
    // ones unasked and returns no use case.
    return newInstance(userEdgeRepositoryProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), marketingCloudManagerProvider.get(), getSelectedAddressUseCaseProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  public static RegisterOnWebUseCase_Factory create(
      c<UserEdgeRepository> userEdgeRepositoryProvider,
      c<GetUserUseCase> getUserUseCaseProvider,
      c<GetCartUseCase> getCartUseCaseProvider,
      c<AnalyticsTracker> analyticsWorkerProvider,
      c<FavouriteRepository> favouriteRepositoryProvider,
      c<MarketingCloudManager> marketingCloudManagerProvider,
      c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new RegisterOnWebUseCase_Factory(userEdgeRepositoryProvider, getUserUseCaseProvider, getCartUseCaseProvider, analyticsWorkerProvider, favouriteRepositoryProvider, marketingCloudManagerProvider, getSelectedAddressUseCaseProvider, favouritePickUpStoreManagerProvider);
  }

  /**
   * Must list dependencies in the same order as the RegisterOnWebUseCase constructor.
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
