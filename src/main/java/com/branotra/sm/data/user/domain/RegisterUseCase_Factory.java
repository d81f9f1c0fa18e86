package com.branotra.sm.data.user.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.AuthenticationRepository;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.manager.FavouritePickUpStoreManager;
import com.branotra.sm.manager.MarketingCloudManager;

import dr.c;

/**
 * Takes no UserEdgeRepository and starts with AuthenticationRepository. GetUserUseCase sits sixth
 * here rather than near the front as in the sibling factories, so copy argument lists from this
 * file, not from them.
 */
public final class RegisterUseCase_Factory implements c<RegisterUseCase> {
  private final c<AuthenticationRepository> authenticationRepositoryProvider;

  private final c<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Holds AnalyticsTracker, passed as analyticsTracker.
   */
  private final c<AnalyticsTracker> analyticsWorkerProvider;

  private final c<FavouriteRepository> favouriteRepositoryProvider;

  private final c<MarketingCloudManager> marketingCloudManagerProvider;

  private final c<GetUserUseCase> getUserUseCaseProvider;

  private final c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  private final c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  /**
   * Only create() calls this. Null providers are not rejected until get() dereferences them.
   */
  private RegisterUseCase_Factory(
      c<AuthenticationRepository> authenticationRepositoryProvider,
      c<GetCartUseCase> getCartUseCaseProvider,
      c<AnalyticsTracker> analyticsWorkerProvider,
      c<FavouriteRepository> favouriteRepositoryProvider,
      c<MarketingCloudManager> marketingCloudManagerProvider,
      c<GetUserUseCase> getUserUseCaseProvider,
      c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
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
    // Fetches run in this file's own order, left to right. If one throws, the later ones are
    // skipped and no RegisterUseCase is built.
    return newInstance(authenticationRepositoryProvider.get(), getCartUseCaseProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), marketingCloudManagerProvider.get(), getUserUseCaseProvider.get(), getSelectedAddressUseCaseProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  public static RegisterUseCase_Factory create(
      c<AuthenticationRepository> authenticationRepositoryProvider,
      c<GetCartUseCase> getCartUseCaseProvider,
      c<AnalyticsTracker> analyticsWorkerProvider,
      c<FavouriteRepository> favouriteRepositoryProvider,
      c<MarketingCloudManager> marketingCloudManagerProvider,
      c<GetUserUseCase> getUserUseCaseProvider,
      c<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      c<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new RegisterUseCase_Factory(authenticationRepositoryProvider, getCartUseCaseProvider, analyticsWorkerProvider, favouriteRepositoryProvider, marketingCloudManagerProvider, getUserUseCaseProvider, getSelectedAddressUseCaseProvider, favouritePickUpStoreManagerProvider);
  }

  /**
   * The order must match the RegisterUseCase constructor. All types are distinct, so a misplaced
   * argument will not compile.
   */
  public static RegisterUseCase newInstance(AuthenticationRepository authenticationRepository,
      GetCartUseCase getCartUseCase, AnalyticsTracker analyticsTracker,
      FavouriteRepository favouriteRepository, MarketingCloudManager marketingCloudManager,
      GetUserUseCase getUserUseCase, GetSelectedAddressUseCase getSelectedAddressUseCase,
      FavouritePickUpStoreManager favouritePickUpStoreManager) {
    return new RegisterUseCase(authenticationRepository, getCartUseCase, analyticsTracker, favouriteRepository, marketingCloudManager, getUserUseCase, getSelectedAddressUseCase, favouritePickUpStoreManager);
  }
}
