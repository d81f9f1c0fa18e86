/*
 * Builds CompleteRegistrationUseCase objects for Dagger's Provider interface from eight dependency
 * providers covering cart, user, repositories, analytics, marketing, address and pick-up store.
 * The constructor is private, so a factory is obtained only through create(), which stores the
 * providers unchanged. Each get() resolves every provider afresh and passes the results to
 * newInstance(), which calls the use case constructor. Callers that already hold the dependencies
 * can call newInstance() directly and skip the providers.
 */
package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.manager.FavouritePickUpStoreManager;
import com.branotra.sm.manager.MarketingCloudManager;

import dagger.internal.Provider;

public final class CompleteRegistrationUseCase_Factory implements Provider<CompleteRegistrationUseCase> {
  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UserEdgeRepository> userEdgeRepositoryProvider;

  /**
   * Holds the AnalyticsTracker provider; its value reaches the use case through the constructor
   * parameter named worker.
   */
  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<MarketingCloudManager> marketingCloudManagerProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  private CompleteRegistrationUseCase_Factory(
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<MarketingCloudManager> marketingCloudManagerProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    // Providers are stored without null checks, so a null provider shows up only as a
    // NullPointerException on the first get() call.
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
    // Java evaluates these arguments left to right, so the providers are resolved in constructor
    // order and an exception from one means the later ones are never called. Each call constructs
    // a new use case, even if some providers hand back shared instances.
    return newInstance(getCartUseCaseProvider.get(), getUserUseCaseProvider.get(), userEdgeRepositoryProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), marketingCloudManagerProvider.get(), getSelectedAddressUseCaseProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  /**
   * Static entry point for wiring code; each call returns a new factory and validates none of its
   * arguments.
   */
  public static CompleteRegistrationUseCase_Factory create(
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<MarketingCloudManager> marketingCloudManagerProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new CompleteRegistrationUseCase_Factory(getCartUseCaseProvider, getUserUseCaseProvider, userEdgeRepositoryProvider, analyticsWorkerProvider, favouriteRepositoryProvider, marketingCloudManagerProvider, getSelectedAddressUseCaseProvider, favouritePickUpStoreManagerProvider);
  }

  public static CompleteRegistrationUseCase newInstance(GetCartUseCase getCartUseCase,
      GetUserUseCase getUserUseCase, UserEdgeRepository userEdgeRepository,
      AnalyticsTracker worker, FavouriteRepository favouriteRepository,
      MarketingCloudManager marketingCloudManager, GetSelectedAddressUseCase getSelectedAddressUseCase,
      FavouritePickUpStoreManager favouritePickUpStoreManager) {
    // The tracker comes in as worker and is passed fourth, the same position its provider holds in
    // get(); keep both lists in step with the constructor's parameter order.
    return new CompleteRegistrationUseCase(getCartUseCase, getUserUseCase, userEdgeRepository, worker, favouriteRepository, marketingCloudManager, getSelectedAddressUseCase, favouritePickUpStoreManager);
  }
}
