/*
 * Builds `RefreshSettingsPackUseCase` objects for dependency injection from two providers that
 * `create` stores. On each `get`, one provider supplies the `StateRepository` and the other the
 * `AppSettingsMapper`, and both are passed to the constructor in that order.
 */
package com.branotra.sm.data.home;

import com.branotra.sm.data.repository.StateRepository;
import com.branotra.sm.data.splash.AppSettingsMapper;

import dagger.internal.Provider;

public final class RefreshSettingsPackUseCase_Factory implements Provider {
  private final Provider stateRepositoryProvider;

  private final Provider appSettingsMapperProvider;

  private RefreshSettingsPackUseCase_Factory(Provider stateRepositoryProvider,
      Provider appSettingsMapperProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.appSettingsMapperProvider = appSettingsMapperProvider;
  }

  @Override
  public RefreshSettingsPackUseCase get() {
    // The casts follow the argument order. Providers passed to `create` in the wrong order fail
    // only here, at `get`, with a `ClassCastException`, not when the factory is created.
    return newInstance((StateRepository) stateRepositoryProvider.get(),
        (AppSettingsMapper) appSettingsMapperProvider.get());
  }

  public static RefreshSettingsPackUseCase_Factory create(
      Provider stateRepositoryProvider,
      Provider appSettingsMapperProvider) {
    return new RefreshSettingsPackUseCase_Factory(stateRepositoryProvider, appSettingsMapperProvider);
  }

  public static RefreshSettingsPackUseCase newInstance(StateRepository stateRepository,
      AppSettingsMapper appSettingsMapper) {
    return new RefreshSettingsPackUseCase(stateRepository, appSettingsMapper);
  }
}
