package com.branotra.sm.data.nps.domain.usecase;

import com.branotra.sm.data.repository.NpsRepository;
import com.branotra.sm.manager.AnalyticsTracker;

import dr.c;

public final class SendNpsAnswerUseCase_Factory implements c {
  private final c npsRepositoryProvider;

  private final c analyticsManagerProvider;

  /**
   * The second source supplies the AnalyticsTracker argument. If it returns any other type, the
   * cast in get() fails.
   */
  private SendNpsAnswerUseCase_Factory(c npsRepositoryProvider,
                                       c analyticsManagerProvider) {
    this.npsRepositoryProvider = npsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendNpsAnswerUseCase get() {
    // The repository source's get() runs before the tracker source's, following Java's
    // left-to-right argument evaluation.
    return newInstance((NpsRepository) npsRepositoryProvider.get(), (AnalyticsTracker) analyticsManagerProvider.get());
  }

  public static SendNpsAnswerUseCase_Factory create(
          c npsRepositoryProvider,
          c analyticsManagerProvider) {
    return new SendNpsAnswerUseCase_Factory(npsRepositoryProvider, analyticsManagerProvider);
  }

  public static SendNpsAnswerUseCase newInstance(NpsRepository npsRepository,
                                                 AnalyticsTracker analyticsManager) {
    return new SendNpsAnswerUseCase(npsRepository, analyticsManager);
  }
}
