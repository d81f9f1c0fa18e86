package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.checkout.CheckoutRepository;

import provider.ProvidersModuleBase;

import io.reactivex.subjects.b_2;
import io.reactivex.subjects.d;

/**
 * Supplies CreateLotteryAnonymousCheckoutSingleUseCase from the two subject providers, the
 * checkout repository and an analytics tracker. Unlike the anonymous checkout factory, it takes no
 * CompanyStore.
 */
public final class CreateLotteryAnonymousCheckoutSingleUseCase_Factory implements ProvidersModuleBase<CreateLotteryAnonymousCheckoutSingleUseCase> {
  private final ProvidersModuleBase<b_2> cartInfoSubjectProvider;

  private final ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider;

  private final ProvidersModuleBase<d> cartInfoErrorSubjectProvider;

  private final ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider;

  /**
   * Private, so instances come only from create(). The providers are stored as given and are not
   * resolved here.
   */
  private CreateLotteryAnonymousCheckoutSingleUseCase_Factory(
      ProvidersModuleBase<b_2> cartInfoSubjectProvider,
      ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider,
      ProvidersModuleBase<d> cartInfoErrorSubjectProvider,
      ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider) {
    this.cartInfoSubjectProvider = cartInfoSubjectProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.cartInfoErrorSubjectProvider = cartInfoErrorSubjectProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
  }

  @Override
  public CreateLotteryAnonymousCheckoutSingleUseCase get() {
    // Resolves every provider on each call and returns a new use case. The tracker is passed last,
    // matching the constructor.
    return newInstance(cartInfoSubjectProvider.get(), checkoutRepositoryProvider.get(), cartInfoErrorSubjectProvider.get(), analyticsWorkerProvider.get());
  }

  public static CreateLotteryAnonymousCheckoutSingleUseCase_Factory create(
      ProvidersModuleBase<b_2> cartInfoSubjectProvider,
      ProvidersModuleBase<CheckoutRepository> checkoutRepositoryProvider,
      ProvidersModuleBase<d> cartInfoErrorSubjectProvider,
      ProvidersModuleBase<AnalyticsTracker> analyticsWorkerProvider) {
    return new CreateLotteryAnonymousCheckoutSingleUseCase_Factory(cartInfoSubjectProvider, checkoutRepositoryProvider, cartInfoErrorSubjectProvider, analyticsWorkerProvider);
  }

  /**
   * Builds the use case from resolved instances without going through the providers.
   */
  public static CreateLotteryAnonymousCheckoutSingleUseCase newInstance(
      b_2 cartInfoSubject, CheckoutRepository checkoutRepository,
      d cartInfoErrorSubject, AnalyticsTracker worker) {
    return new CreateLotteryAnonymousCheckoutSingleUseCase(cartInfoSubject, checkoutRepository, cartInfoErrorSubject, worker);
  }
}
