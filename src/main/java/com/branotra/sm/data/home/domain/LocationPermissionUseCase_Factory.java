/*
 * Builds `LocationPermissionUseCase` objects for dependency injection. The use case is built from
 * the `StateRepository` that the stored provider supplies on each `get`.
 */
package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.repository.StateRepository;

import dagger.internal.Provider;

public final class LocationPermissionUseCase_Factory implements Provider {
  private final Provider stateRepositoryProvider;

  private LocationPermissionUseCase_Factory(Provider stateRepositoryProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  @Override
  public LocationPermissionUseCase get() {
    // The provider is asked anew on every `get`, and a non-`StateRepository` value throws here.
    return newInstance((StateRepository) stateRepositoryProvider.get());
  }

  public static LocationPermissionUseCase_Factory create(
      Provider stateRepositoryProvider) {
    return new LocationPermissionUseCase_Factory(stateRepositoryProvider);
  }

  public static LocationPermissionUseCase newInstance(StateRepository stateRepository) {
    return new LocationPermissionUseCase(stateRepository);
  }
}
