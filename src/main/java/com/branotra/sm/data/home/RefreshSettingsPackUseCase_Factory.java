package com.branotra.sm.data.home;

import com.branotra.sm.data.repository.StateRepository;
import com.branotra.sm.data.splash.AppSettingsMapper;

import dr.c;

/**
 * Builds a RefreshSettingsPackUseCase from two fields that are read on every get(), never cached
 * here.
 */
public final class RefreshSettingsPackUseCase_Factory implements c {
  private final c stateRepositoryProvider;

  private final c appSettingsMapperProvider;

  private RefreshSettingsPackUseCase_Factory(c stateRepositoryProvider,
      c appSettingsMapperProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.appSettingsMapperProvider = appSettingsMapperProvider;
  }

  @Override
  public RefreshSettingsPackUseCase get() {
    // Arguments are positional: the state repository comes first, then the settings mapper.
    // Swapping the fields passed to create() throws ClassCastException here.
    return newInstance((StateRepository) stateRepositoryProvider.get(),
        (AppSettingsMapper) appSettingsMapperProvider.get());
  }

  public static RefreshSettingsPackUseCase_Factory create(
      c stateRepositoryProvider,
      c appSettingsMapperProvider) {
    return new RefreshSettingsPackUseCase_Factory(stateRepositoryProvider, appSettingsMapperProvider);
  }

  public static RefreshSettingsPackUseCase newInstance(StateRepository stateRepository,
      AppSettingsMapper appSettingsMapper) {
    return new RefreshSettingsPackUseCase(stateRepository, appSettingsMapper);
  }
}
