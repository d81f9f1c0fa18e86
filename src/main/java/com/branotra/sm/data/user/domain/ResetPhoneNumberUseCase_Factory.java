/*
 * Supplies ResetPhoneNumberUseCase instances from six dependency providers, resolving all six on
 * every request. create stores the providers, since the constructor is private; get resolves them
 * and passes the results to newInstance for the constructor call. The set is
 * LoginOnWebUseCase_Factory's minus the address selection, selected-address and marketing
 * dependencies.
 */
package com.branotra.sm.data.user.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;
import com.branotra.sm.manager.FavouritePickUpStoreManager;

import dagger.internal.Provider;

public final class ResetPhoneNumberUseCase_Factory implements Provider<ResetPhoneNumberUseCase> {
  private final Provider<UserEdgeRepository> userEdgeRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Supplies the analyticsTracker argument, fourth of six in newInstance's order.
   */
  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider;

  /**
   * Only keeps references; a null provider is not caught here and surfaces as a
   * NullPointerException in get.
   */
  private ResetPhoneNumberUseCase_Factory(
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    this.userEdgeRepositoryProvider = userEdgeRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.favouritePickUpStoreManagerProvider = favouritePickUpStoreManagerProvider;
  }

  @Override
  public ResetPhoneNumberUseCase get() {
    // Providers are called left to right in field order. If the first one
    // (userEdgeRepositoryProvider) throws, none of the other five is asked and no use case is
    // built. Each successful call returns a new instance.
    return newInstance(userEdgeRepositoryProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), analyticsWorkerProvider.get(), favouriteRepositoryProvider.get(), favouritePickUpStoreManagerProvider.get());
  }

  /**
   * The six Provider type arguments are all distinct, so a reordered call does not compile.
   */
  public static ResetPhoneNumberUseCase_Factory create(
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<FavouritePickUpStoreManager> favouritePickUpStoreManagerProvider) {
    return new ResetPhoneNumberUseCase_Factory(userEdgeRepositoryProvider, getUserUseCaseProvider, getCartUseCaseProvider, analyticsWorkerProvider, favouriteRepositoryProvider, favouritePickUpStoreManagerProvider);
  }

  /**
   * Forwards ready dependencies to the constructor unchanged and in the same order, with no
   * provider involved.
   */
  public static ResetPhoneNumberUseCase newInstance(UserEdgeRepository userEdgeRepository,
      GetUserUseCase getUserUseCase, GetCartUseCase getCartUseCase,
      AnalyticsTracker analyticsTracker, FavouriteRepository favouriteRepository,
      FavouritePickUpStoreManager favouritePickUpStoreManager) {
    return new ResetPhoneNumberUseCase(userEdgeRepository, getUserUseCase, getCartUseCase, analyticsTracker, favouriteRepository, favouritePickUpStoreManager);
  }
}
