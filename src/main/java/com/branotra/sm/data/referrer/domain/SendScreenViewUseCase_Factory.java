package com.branotra.sm.data.referrer.domain;

import com.branotra.sm.data.repository.ScreenViewRepository;

import app.navigation.UniqueIdGenerator;

import dr.c;

public final class SendScreenViewUseCase_Factory implements c {
  private final c screenViewRepositoryProvider;

  /**
   * Supplies the UniqueIdGenerator argument, so its get() must return that type.
   */
  private final c referrerIdManagerProvider;

  private SendScreenViewUseCase_Factory(
          c screenViewRepositoryProvider,
          c referrerIdManagerProvider) {
    this.screenViewRepositoryProvider = screenViewRepositoryProvider;
    this.referrerIdManagerProvider = referrerIdManagerProvider;
  }

  @Override
  public SendScreenViewUseCase get() {
    return newInstance((ScreenViewRepository) screenViewRepositoryProvider.get(),
            (UniqueIdGenerator) referrerIdManagerProvider.get());
  }

  public static SendScreenViewUseCase_Factory create(
          c screenViewRepositoryProvider,
          c referrerIdManagerProvider) {
    // Both parameters are c, so a swap compiles and fails only at the casts in get().
    return new SendScreenViewUseCase_Factory(screenViewRepositoryProvider, referrerIdManagerProvider);
  }

  public static SendScreenViewUseCase newInstance(ScreenViewRepository screenViewRepository,
                                                  UniqueIdGenerator uniqueIdGenerator) {
    return new SendScreenViewUseCase(screenViewRepository, uniqueIdGenerator);
  }
}
