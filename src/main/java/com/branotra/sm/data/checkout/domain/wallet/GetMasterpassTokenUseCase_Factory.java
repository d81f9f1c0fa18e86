/*
 * Creates GetMasterpassTokenUseCase objects for Dagger, wiring in a GetMoneyPayAccessTokenUseCase
 * and a MoneyPayRepository. Because the constructor is private, the factory can only be made
 * through create, and it keeps the two providers for its whole life. Each get reads both providers
 * and builds a fresh use case through newInstance.
 */
package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dagger.internal.Provider;

public final class GetMasterpassTokenUseCase_Factory implements Provider {
  private final Provider getMoneyPayAccessTokenUseCaseProvider;

  private final Provider moneyPayRepositoryProvider;

  private GetMasterpassTokenUseCase_Factory(
      Provider getMoneyPayAccessTokenUseCaseProvider,
      Provider moneyPayRepositoryProvider) {
    this.getMoneyPayAccessTokenUseCaseProvider = getMoneyPayAccessTokenUseCaseProvider;
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public GetMasterpassTokenUseCase get() {
    // Nothing is memoised, so two calls return two distinct use cases even when the providers
    // return shared dependencies.
    return newInstance((GetMoneyPayAccessTokenUseCase) getMoneyPayAccessTokenUseCaseProvider.get(),
        (MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  public static GetMasterpassTokenUseCase_Factory create(
      Provider getMoneyPayAccessTokenUseCaseProvider,
      Provider moneyPayRepositoryProvider) {
    return new GetMasterpassTokenUseCase_Factory(getMoneyPayAccessTokenUseCaseProvider, moneyPayRepositoryProvider);
  }

  public static GetMasterpassTokenUseCase newInstance(
      GetMoneyPayAccessTokenUseCase getMoneyPayAccessTokenUseCase,
      MoneyPayRepository moneyPayRepository) {
    return new GetMasterpassTokenUseCase(getMoneyPayAccessTokenUseCase, moneyPayRepository);
  }
}
