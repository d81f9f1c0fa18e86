/*
 * Produces CreateLotteryAnonymousCheckoutSingleUseCase objects from the cart info BehaviorSubject,
 * the checkout repository, the cart info error PublishSubject and the analytics tracker. create()
 * is the only way to get a factory. get() resolves the four providers in that order on every call
 * and passes them to newInstance(), which runs the constructor.
 */
package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.checkout.CheckoutRepository;

import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class CreateLotteryAnonymousCheckoutSingleUseCase_Factory implements Provider<CreateLotteryAnonymousCheckoutSingleUseCase> {
  private final Provider<BehaviorSubject> cartInfoSubjectProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<PublishSubject> cartInfoErrorSubjectProvider;

  /**
   * Supplies the AnalyticsTracker, which is passed to the use case as worker.
   */
  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private CreateLotteryAnonymousCheckoutSingleUseCase_Factory(
      Provider<BehaviorSubject> cartInfoSubjectProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PublishSubject> cartInfoErrorSubjectProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider) {
    this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
  }

  @Override
  public CreateLotteryAnonymousCheckoutSingleUseCase get() {
    // Each call builds a new use case. If a provider throws, the providers after it are never
    // called.
    return newInstance(cartInfoSubjectProvider.get(), checkoutRepositoryProvider.get(), cartInfoErrorSubjectProvider.get(), analyticsWorkerProvider.get());
  }

  public static CreateLotteryAnonymousCheckoutSingleUseCase_Factory create(
      Provider<BehaviorSubject> cartInfoSubjectProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<PublishSubject> cartInfoErrorSubjectProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider) {
    return new CreateLotteryAnonymousCheckoutSingleUseCase_Factory(cartInfoSubjectProvider, checkoutRepositoryProvider, cartInfoErrorSubjectProvider, analyticsWorkerProvider);
  }

  public static CreateLotteryAnonymousCheckoutSingleUseCase newInstance(
      BehaviorSubject cartInfoSubject, CheckoutRepository checkoutRepository,
      PublishSubject cartInfoErrorSubject, AnalyticsTracker worker) {
    // Callers that already hold resolved dependencies can use this directly and skip the
    // providers; the parameter order must match the constructor's.
    return new CreateLotteryAnonymousCheckoutSingleUseCase(cartInfoSubject, checkoutRepository, cartInfoErrorSubject, worker);
  }
}
