/*
 * Provides InitializeAppUseCase instances built from six dependencies: state, user, custom-text
 * and money repositories, an AppSettingsMapper and a GetStatePackItemsUseCase. create stores one
 * provider per dependency, get resolves all six, and newInstance forwards them to the use-case
 * constructor. The factory keeps no other state, so one factory can serve repeated get calls.
 */
package com.branotra.sm.data.splash;

import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase;
import com.branotra.sm.data.repository.CustomTextsRepository;
import com.branotra.sm.data.repository.MoneyRepository;
import com.branotra.sm.data.repository.StateRepository;
import com.branotra.sm.data.user.UserRepository;

import dagger.internal.Provider;

public final class InitializeAppUseCase_Factory implements Provider {
  private final Provider stateRepositoryProvider;

  private final Provider appSettingsMapperProvider;

  private final Provider userRepositoryProvider;

  private final Provider getStatePackItemsUseCaseProvider;

  private final Provider customTextsRepositoryProvider;

  private final Provider moneyRepositoryProvider;

  /**
   * The six providers are assigned without null checks; a missing one surfaces only as a
   * NullPointerException inside get.
   */
  private InitializeAppUseCase_Factory(Provider stateRepositoryProvider,
      Provider appSettingsMapperProvider,
      Provider userRepositoryProvider,
      Provider getStatePackItemsUseCaseProvider,
      Provider customTextsRepositoryProvider,
      Provider moneyRepositoryProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.appSettingsMapperProvider = appSettingsMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getStatePackItemsUseCaseProvider = getStatePackItemsUseCaseProvider;
    this.customTextsRepositoryProvider = customTextsRepositoryProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
  }

  @Override
  public InitializeAppUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in field order,
    // stateRepositoryProvider first and moneyRepositoryProvider last. If, say, the third lookup
    // throws, the first two values are already fetched and simply dropped.
    return newInstance((StateRepository) stateRepositoryProvider.get(),
        (AppSettingsMapper) appSettingsMapperProvider.get(),
        (UserRepository) userRepositoryProvider.get(),
        (GetStatePackItemsUseCase) getStatePackItemsUseCaseProvider.get(),
        (CustomTextsRepository) customTextsRepositoryProvider.get(),
        (MoneyRepository) moneyRepositoryProvider.get());
  }

  public static InitializeAppUseCase_Factory create(
      Provider stateRepositoryProvider,
      Provider appSettingsMapperProvider,
      Provider userRepositoryProvider,
      Provider getStatePackItemsUseCaseProvider,
      Provider customTextsRepositoryProvider,
      Provider moneyRepositoryProvider) {
    // Argument order must match the constructor's parameter list exactly; since every parameter is
    // a raw Provider, swapping two would still compile and only fail with ClassCastException at
    // get time.
    return new InitializeAppUseCase_Factory(stateRepositoryProvider, appSettingsMapperProvider, userRepositoryProvider, getStatePackItemsUseCaseProvider, customTextsRepositoryProvider, moneyRepositoryProvider);
  }

  /**
   * Unlike get, this takes already-typed values, so the compiler catches type mismatches.
   */
  public static InitializeAppUseCase newInstance(StateRepository stateRepository,
      AppSettingsMapper appSettingsMapper, UserRepository userRepository,
      GetStatePackItemsUseCase getStatePackItemsUseCase,
      CustomTextsRepository customTextsRepository, MoneyRepository moneyRepository) {
    return new InitializeAppUseCase(stateRepository, appSettingsMapper, userRepository, getStatePackItemsUseCase, customTextsRepository, moneyRepository);
  }
}
