/*
 * Builds SendNpsAnswerUseCase objects from a repository provider and an analytics provider.
 * create() stores both without calling them. get() queries them in argument order, casts the
 * results to NpsRepository and AnalyticsTracker, and passes them to newInstance(), so each call
 * gives a new use case.
 */
package com.branotra.sm.data.nps.domain.usecase;

import com.branotra.sm.data.repository.NpsRepository;
import com.branotra.sm.manager.AnalyticsTracker;

import dagger.internal.Provider;

public final class SendNpsAnswerUseCase_Factory implements Provider {
  private final Provider npsRepositoryProvider;

  /**
   * Its value is cast to AnalyticsTracker in get().
   */
  private final Provider analyticsManagerProvider;

  private SendNpsAnswerUseCase_Factory(Provider npsRepositoryProvider,
                                       Provider analyticsManagerProvider) {
    this.npsRepositoryProvider = npsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendNpsAnswerUseCase get() {
    return newInstance((NpsRepository) npsRepositoryProvider.get(), (AnalyticsTracker) analyticsManagerProvider.get());
  }

  public static SendNpsAnswerUseCase_Factory create(
          Provider npsRepositoryProvider,
          Provider analyticsManagerProvider) {
    return new SendNpsAnswerUseCase_Factory(npsRepositoryProvider, analyticsManagerProvider);
  }

  public static SendNpsAnswerUseCase newInstance(NpsRepository npsRepository,
                                                 AnalyticsTracker analyticsManager) {
    return new SendNpsAnswerUseCase(npsRepository, analyticsManager);
  }
}
