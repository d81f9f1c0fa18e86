package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.manager.FavouritePickUpStoreManager;
import com.branotra.sm.manager.MarketingCloudManager;

import provider.ProvidersModuleBase;

/**
 * Builds a CompleteRegistrationUseCase from eight providers. It holds the providers, not their
 * values, so no dependency is resolved until get() is called.
 */
public final class CompleteRegistrationUseCase_Factory implements ProvidersModuleBase<CompleteRegistrationUseCase> {
  private final ProvidersModuleBase<GetCartUseCase> getCartUseCaseProvider;

  private final ProvidersModuleBase<GetUserUseCase> getUserUseCaseProvider;

  private final ProvidersModuleBase<UserEdgeRepository> userEdgeRepositoryProvider;

  private final ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider;

  private final ProvidersModuleBase<FavouriteRepository> favouriteRepositoryProvider;

  private final ProvidersModuleBase<MarketingCloudManager> marketingCloudManagerProvider;

  private final ProvidersModuleBase<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final ProvidersModuleBase<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  /**
   * Private, so create() is the only way to build this factory. Each provider is stored as given
   * with no null check, so a null provider fails only later, when get() dereferences it.
   */
  private CompleteRegistrationUseCase_Factory(
      ProvidersModuleBase<GetCartUseCase> getCartUseCaseProvider,
      ProvidersModuleBase<GetUserUseCase> getUserUseCaseProvider,
      ProvidersModuleBase<UserEdgeRepository> userEdgeRepositoryProvider,
      ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider,
      ProvidersModuleBase<FavouriteRepository> favouriteRepositoryProvider,
      ProvidersModuleBase<MarketingCloudManager> marketingCloudManagerProvider,
      ProvidersModuleBase<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      ProvidersModuleBase<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userEdgeRepositoryProvider = userEdgeRepositoryProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.marketingCloudManagerProvider = marketingCloudManagerProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.favouritePickUpStoreManagerProvider = favouritePickUpStoreManagerProvider;
  }

  @Override
  public CompleteRegistrationUseCase get() {
    // Every call asks all eight providers again and returns a new use case. Whether the cart,
    // user, favourite and marketing dependencies are shared between calls depends on those
    // providers, not on this class. The arguments follow the constructor's parameter order.
    return newInstance(getCartUseCaseProvider.get(), getUserUseCaseProvider.get(), userEdgeRepositoryProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), marketingCloudManagerProvider.get(), getSelectedAddressUseCaseProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  public static CompleteRegistrationUseCase_Factory create(
      ProvidersModuleBase<GetCartUseCase> getCartUseCaseProvider,
      ProvidersModuleBase<GetUserUseCase> getUserUseCaseProvider,
      ProvidersModuleBase<UserEdgeRepository> userEdgeRepositoryProvider,
      ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider,
      ProvidersModuleBase<FavouriteRepository> favouriteRepositoryProvider,
      ProvidersModuleBase<MarketingCloudManager> marketingCloudManagerProvider,
      ProvidersModuleBase<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      ProvidersModuleBase<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new CompleteRegistrationUseCase_Factory(getCartUseCaseProvider, getUserUseCaseProvider, userEdgeRepositoryProvider, analyticsWorkerProvider, favouriteRepositoryProvider, marketingCloudManagerProvider, getSelectedAddressUseCaseProvider, favouritePickUpStoreManagerProvider);
  }

  /**
   * Builds the use case directly from resolved instances and skips the providers. It is meant for
   * callers that already hold the dependencies. No argument is checked here.
   */
  public static CompleteRegistrationUseCase newInstance(GetCartUseCase getCartUseCase,
      GetUserUseCase getUserUseCase, UserEdgeRepository userEdgeRepository,
      AnalyticsTracker worker, FavouriteRepository favouriteRepository,
      MarketingCloudManager marketingCloudManager, GetSelectedAddressUseCase getSelectedAddressUseCase,
      FavouritePickUpStoreManager favouritePickUpStoreManager) {
    return new CompleteRegistrationUseCase(getCartUseCase, getUserUseCase, userEdgeRepository, worker, favouriteRepository, marketingCloudManager, getSelectedAddressUseCase, favouritePickUpStoreManager);
  }
}
