/*
 * Supplies FavoriteFoodUseCase instances that pair a FavouriteRepository with an AnalyticsTracker,
 * both resolved from providers when get is called.
 */
package com.branotra.sm.data.food.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.repository.FavouriteRepository;

import dagger.internal.Provider;

public final class FavoriteFoodUseCase_Factory implements Provider<FavoriteFoodUseCase> {
  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  /**
   * Holds the AnalyticsTracker provider under this field name; newInstance passes its value as the
   * second constructor argument.
   */
  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private FavoriteFoodUseCase_Factory(
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider) {
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
  }

  @Override
  public FavoriteFoodUseCase get() {
    // Resolves the repository first and the tracker second, then constructs a new use case; a
    // failure in either provider stops the call before construction.
    return newInstance(favouriteRepositoryProvider.get(), analyticsWorkerProvider.get());
  }

  public static FavoriteFoodUseCase_Factory create(
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider) {
    return new FavoriteFoodUseCase_Factory(favouriteRepositoryProvider, analyticsWorkerProvider);
  }

  /**
   * Parameter order (repository, tracker) must match the FavoriteFoodUseCase constructor; get also
   * builds through this method.
   */
  public static FavoriteFoodUseCase newInstance(FavouriteRepository favouriteRepository,
      AnalyticsTracker analyticsWorker) {
    return new FavoriteFoodUseCase(favouriteRepository, analyticsWorker);
  }
}
