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

import dr.c;

import app.address.AddressSelectionManager;

/**
 * Same dependencies as LoginOnWebUseCase_Factory plus an AuthenticationRepository in second place.
 * All ten providers are queried on each get(), and every call builds a new LoginUseCase.
 */
public final class LoginUseCase_Factory implements c<LoginUseCase> {
  private final c<UserEdgeRepository> userEdgeRepositoryProvider;

  private final c<AuthenticationRepository> authenticationRepositoryProvider;

  private final c<GetUserUseCase> getUserUseCaseProvider;

  private final c<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Holds AnalyticsTracker, not a worker type. It becomes the analyticsTracker argument.
   */
  private final c<AnalyticsTracker> analyticsWorkerProvider;

  private final c<FavouriteRepository> favouriteRepositoryProvider;

  private final c<AddressSelectionManager> addressSelectionManagerProvider;

  private final c<MarketingCloudManager> marketingCloudManagerProvider;

  private final c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  /**
   * Only create() reaches this constructor. Null providers are accepted here and fail only in
   * get().
   */
  private LoginUseCase_Factory(
      c<UserEdgeRepository> userEdgeRepositoryProvider,
      c<AuthenticationRepository> authenticationRepositoryProvider,
      c<GetUserUseCase> getUserUseCaseProvider,
      c<GetCartUseCase> getCartUseCaseProvider,
      c<AnalyticsTracker> analyticsWorkerProvider,
      c<FavouriteRepository> favouriteRepositoryProvider,
      c<AddressSelectionManager> addressSelectionManagerProvider,
      c<MarketingCloudManager> marketingCloudManagerProvider,
      c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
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
    // Ten fetches run left to right. If one throws, the remaining providers are never asked and no
    // LoginUseCase is returned.
    return newInstance(userEdgeRepositoryProvider.get(), authenticationRepositoryProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), addressSelectionManagerProvider.get(), marketingCloudManagerProvider.get(), getSelectedAddressUseCaseProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  public static LoginUseCase_Factory create(
      c<UserEdgeRepository> userEdgeRepositoryProvider,
      c<AuthenticationRepository> authenticationRepositoryProvider,
      c<GetUserUseCase> getUserUseCaseProvider,
      c<GetCartUseCase> getCartUseCaseProvider,
      c<AnalyticsTracker> analyticsWorkerProvider,
      c<FavouriteRepository> favouriteRepositoryProvider,
      c<AddressSelectionManager> addressSelectionManagerProvider,
      c<MarketingCloudManager> marketingCloudManagerProvider,
      c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new LoginUseCase_Factory(userEdgeRepositoryProvider, authenticationRepositoryProvider, getUserUseCaseProvider, getCartUseCaseProvider, analyticsWorkerProvider, favouriteRepositoryProvider, addressSelectionManagerProvider, marketingCloudManagerProvider, getSelectedAddressUseCaseProvider, favouritePickUpStoreManagerProvider);
  }

  /**
   * The argument order must match the LoginUseCase constructor. The types are all distinct, so a
   * mismatch is a compile error.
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
