package com.branotra.sm.data.splash;

import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase;
import com.branotra.sm.data.repository.CustomTextsRepository;
import com.branotra.sm.data.repository.MoneyRepository;
import com.branotra.sm.data.repository.StateRepository;
import com.branotra.sm.data.user.UserRepository;

import dr.c;

/**
 * Builds InitializeAppUseCase from six collaborators; the factory holds only their providers and
 * resolves none of them until get.
 */
public final class InitializeAppUseCase_Factory implements c {
  private final c stateRepositoryProvider;

  private final c appSettingsMapperProvider;

  private final c userRepositoryProvider;

  private final c getStatePackItemsUseCaseProvider;

  private final c customTextsRepositoryProvider;

  private final c moneyRepositoryProvider;

  private InitializeAppUseCase_Factory(c stateRepositoryProvider,
      c appSettingsMapperProvider,
      c userRepositoryProvider,
      c getStatePackItemsUseCaseProvider,
      c customTextsRepositoryProvider,
      c moneyRepositoryProvider) {
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.appSettingsMapperProvider = appSettingsMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getStatePackItemsUseCaseProvider = getStatePackItemsUseCaseProvider;
    this.customTextsRepositoryProvider = customTextsRepositoryProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
  }

  @Override
  public InitializeAppUseCase get() {
    // Resolves the six providers in the listed order, anew on each call; if one fetch or cast
    // throws, the later ones are never requested and no use case is built.
    return newInstance((StateRepository) stateRepositoryProvider.get(),
        (AppSettingsMapper) appSettingsMapperProvider.get(),
        (UserRepository) userRepositoryProvider.get(),
        (GetStatePackItemsUseCase) getStatePackItemsUseCaseProvider.get(),
        (CustomTextsRepository) customTextsRepositoryProvider.get(),
        (MoneyRepository) moneyRepositoryProvider.get());
  }

  /**
   * Providers must be passed in the constructor's order; each is cast to a fixed type in get, so a
   * misplaced one fails there with ClassCastException, not here.
   */
  public static InitializeAppUseCase_Factory create(
      c stateRepositoryProvider,
      c appSettingsMapperProvider,
      c userRepositoryProvider,
      c getStatePackItemsUseCaseProvider,
      c customTextsRepositoryProvider,
      c moneyRepositoryProvider) {
    return new InitializeAppUseCase_Factory(stateRepositoryProvider, appSettingsMapperProvider, userRepositoryProvider, getStatePackItemsUseCaseProvider, customTextsRepositoryProvider, moneyRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies.
   */
  public static InitializeAppUseCase newInstance(StateRepository stateRepository,
      AppSettingsMapper appSettingsMapper, UserRepository userRepository,
      GetStatePackItemsUseCase getStatePackItemsUseCase,
      CustomTextsRepository customTextsRepository, MoneyRepository moneyRepository) {
    return new InitializeAppUseCase(stateRepository, appSettingsMapper, userRepository, getStatePackItemsUseCase, customTextsRepository, moneyRepository);
  }
}
