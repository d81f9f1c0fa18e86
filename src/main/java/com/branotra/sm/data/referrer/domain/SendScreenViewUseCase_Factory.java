/*
 * Builds SendScreenViewUseCase objects from a screen-view repository provider and an id generator
 * provider. create() only stores them. get() fetches both, casts them and passes them to
 * newInstance(), so each call constructs a new use case.
 */
package com.branotra.sm.data.referrer.domain;

import com.branotra.sm.data.repository.ScreenViewRepository;

import app.navigation.UniqueIdGenerator;

import dagger.internal.Provider;

public final class SendScreenViewUseCase_Factory implements Provider {
  private final Provider screenViewRepositoryProvider;

  /**
   * Holds the source of the second constructor argument; get() casts its value to
   * UniqueIdGenerator from the app.navigation package.
   */
  private final Provider referrerIdManagerProvider;

  private SendScreenViewUseCase_Factory(
          Provider screenViewRepositoryProvider,
          Provider referrerIdManagerProvider) {
    this.screenViewRepositoryProvider = screenViewRepositoryProvider;
    this.referrerIdManagerProvider = referrerIdManagerProvider;
  }

  @Override
  public SendScreenViewUseCase get() {
    return newInstance((ScreenViewRepository) screenViewRepositoryProvider.get(),
            (UniqueIdGenerator) referrerIdManagerProvider.get());
  }

  public static SendScreenViewUseCase_Factory create(
          Provider screenViewRepositoryProvider,
          Provider referrerIdManagerProvider) {
    // Both parameters are Provider, so a swap compiles and fails only at the casts in get().
    return new SendScreenViewUseCase_Factory(screenViewRepositoryProvider, referrerIdManagerProvider);
  }

  /**
   * The second parameter is the UniqueIdGenerator that get() fetches from
   * referrerIdManagerProvider.
   */
  public static SendScreenViewUseCase newInstance(ScreenViewRepository screenViewRepository,
                                                  UniqueIdGenerator uniqueIdGenerator) {
    return new SendScreenViewUseCase(screenViewRepository, uniqueIdGenerator);
  }
}
