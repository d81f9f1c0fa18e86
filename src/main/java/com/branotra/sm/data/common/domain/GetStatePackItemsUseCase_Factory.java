/*
 * Builds GetStatePackItemsUseCase objects for Dagger from a StateRepository provider, following
 * the same create, get and newInstance path as the other factories here.
 */
package com.branotra.sm.data.common.domain;

import com.branotra.sm.data.repository.StateRepository;

import dagger.internal.Provider;

public final class GetStatePackItemsUseCase_Factory implements Provider {
  private final Provider stateRepositoryProvider;

  private GetStatePackItemsUseCase_Factory(Provider stateRepositoryProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  @Override
  public GetStatePackItemsUseCase get() {
    // The provider must yield a StateRepository or the cast throws, and each call constructs a new
    // use case.
    return newInstance((StateRepository) stateRepositoryProvider.get());
  }

  public static GetStatePackItemsUseCase_Factory create(
      Provider stateRepositoryProvider) {
    return new GetStatePackItemsUseCase_Factory(stateRepositoryProvider);
  }

  public static GetStatePackItemsUseCase newInstance(StateRepository stateRepository) {
    return new GetStatePackItemsUseCase(stateRepository);
  }
}
