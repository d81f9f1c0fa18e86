/*
 * Supplies ActivateUserWalletUseCase instances to Dagger, combining a
 * GetMoneyPayAccessTokenUseCase with a MoneyPayRepository. create captures the two providers once,
 * and every get reads them again, so each result gets whatever those providers return at that
 * moment. newInstance is the plain constructor path for callers that already hold both
 * dependencies.
 */
package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dagger.internal.Provider;

public final class ActivateUserWalletUseCase_Factory implements Provider {
  private final Provider getMoneyPayAccessTokenUseCaseProvider;

  private final Provider moneyPayRepositoryProvider;

  private ActivateUserWalletUseCase_Factory(
      Provider getMoneyPayAccessTokenUseCaseProvider,
      Provider moneyPayRepositoryProvider) {
    this.getMoneyPayAccessTokenUseCaseProvider = getMoneyPayAccessTokenUseCaseProvider;
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public ActivateUserWalletUseCase get() {
    // Returns a new use case per call, because the factory holds no instance of its own.
    return newInstance((GetMoneyPayAccessTokenUseCase) getMoneyPayAccessTokenUseCaseProvider.get(),
        (MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  public static ActivateUserWalletUseCase_Factory create(
      Provider getMoneyPayAccessTokenUseCaseProvider,
      Provider moneyPayRepositoryProvider) {
    return new ActivateUserWalletUseCase_Factory(getMoneyPayAccessTokenUseCaseProvider, moneyPayRepositoryProvider);
  }

  public static ActivateUserWalletUseCase newInstance(
      GetMoneyPayAccessTokenUseCase getMoneyPayAccessTokenUseCase,
      MoneyPayRepository moneyPayRepository) {
    return new ActivateUserWalletUseCase(getMoneyPayAccessTokenUseCase, moneyPayRepository);
  }
}
