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

import app.address.AddressSelectionManager;

/**
 * Nine providers are held and all nine are queried on every get(). A new LoginOnWebUseCase results
 * each time, so any sharing between instances depends only on what the providers hand back.
 */
public final class LoginOnWebUseCase_Factory implements c<LoginOnWebUseCase> {
  private final c<UserEdgeRepository> userEdgeRepositoryProvider;

  private final c<GetUserUseCase> getUserUseCaseProvider;

  private final c<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Despite its name, this field holds a c of AnalyticsTracker and feeds the analyticsTracker
   * argument.
   */
  private final c<AnalyticsTracker> analyticsWorkerProvider;

  private final c<FavouriteRepository> favouriteRepositoryProvider;

  private final c<AddressSelectionManager> addressSelectionManagerProvider;

  private final c<MarketingCloudManager> marketingCloudManagerProvider;

  private final c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  /**
   * Private, so create() is the only way to build this factory. Providers are stored as given,
   * with no null checks.
   */
  private LoginOnWebUseCase_Factory(
      c<UserEdgeRepository> userEdgeRepositoryProvider,
      c<GetUserUseCase> getUserUseCaseProvider,
      c<GetCartUseCase> getCartUseCaseProvider,
      c<AnalyticsTracker> analyticsWorkerProvider,
      c<FavouriteRepository> favouriteRepositoryProvider,
      c<AddressSelectionManager> addressSelectionManagerProvider,
      c<MarketingCloudManager> marketingCloudManagerProvider,
      c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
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
    // Providers are asked in parameter order because Java evaluates arguments left to right. A
    // throw from one stops the later fetches and no use case is built. Every parameter type
    // differs, so a swapped argument fails to compile rather than miswiring.
    return newInstance(userEdgeRepositoryProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), addressSelectionManagerProvider.get(), marketingCloudManagerProvider.get(), getSelectedAddressUseCaseProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  public static LoginOnWebUseCase_Factory create(
      c<UserEdgeRepository> userEdgeRepositoryProvider,
      c<GetUserUseCase> getUserUseCaseProvider,
      c<GetCartUseCase> getCartUseCaseProvider,
      c<AnalyticsTracker> analyticsWorkerProvider,
      c<FavouriteRepository> favouriteRepositoryProvider,
      c<AddressSelectionManager> addressSelectionManagerProvider,
      c<MarketingCloudManager> marketingCloudManagerProvider,
      c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new LoginOnWebUseCase_Factory(userEdgeRepositoryProvider, getUserUseCaseProvider, getCartUseCaseProvider, analyticsWorkerProvider, favouriteRepositoryProvider, addressSelectionManagerProvider, marketingCloudManagerProvider, getSelectedAddressUseCaseProvider, favouritePickUpStoreManagerProvider);
  }

  /**
   * The parameter order must stay in step with the LoginOnWebUseCase constructor and with the call
   * in get().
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
