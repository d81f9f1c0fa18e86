/*
 * Supplies CheckUserWalletUseCase instances to Dagger from two providers, one for
 * GetMoneyPayAccessTokenUseCase and one for MoneyPayRepository. create stores them, get resolves
 * both and passes them to newInstance, and newInstance can be called directly to skip the
 * providers.
 */
package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dagger.internal.Provider;

public final class CheckUserWalletUseCase_Factory implements Provider {
  /**
   * This provider is untyped, and get casts its result to GetMoneyPayAccessTokenUseCase, so it
   * must yield that type.
   */
  private final Provider getMoneyPayAccessTokenUseCaseProvider;

  private final Provider moneyPayRepositoryProvider;

  private CheckUserWalletUseCase_Factory(
      Provider getMoneyPayAccessTokenUseCaseProvider,
      Provider moneyPayRepositoryProvider) {
    this.getMoneyPayAccessTokenUseCaseProvider = getMoneyPayAccessTokenUseCaseProvider;
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public CheckUserWalletUseCase get() {
    // The token use case is resolved before the repository, which matches the constructor's
    // parameter order.
    return newInstance((GetMoneyPayAccessTokenUseCase) getMoneyPayAccessTokenUseCaseProvider.get(),
        (MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  public static CheckUserWalletUseCase_Factory create(
      Provider getMoneyPayAccessTokenUseCaseProvider,
      Provider moneyPayRepositoryProvider) {
    return new CheckUserWalletUseCase_Factory(getMoneyPayAccessTokenUseCaseProvider, moneyPayRepositoryProvider);
  }

  public static CheckUserWalletUseCase newInstance(
      GetMoneyPayAccessTokenUseCase getMoneyPayAccessTokenUseCase,
      MoneyPayRepository moneyPayRepository) {
    return new CheckUserWalletUseCase(getMoneyPayAccessTokenUseCase, moneyPayRepository);
  }
}
