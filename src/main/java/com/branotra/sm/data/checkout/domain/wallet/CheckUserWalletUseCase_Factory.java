package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dr.c;

public final class CheckUserWalletUseCase_Factory implements c {
  private final c getMoneyPayAccessTokenUseCaseProvider;

  private final c moneyPayRepositoryProvider;

  private CheckUserWalletUseCase_Factory(
      c getMoneyPayAccessTokenUseCaseProvider,
      c moneyPayRepositoryProvider) {
    this.getMoneyPayAccessTokenUseCaseProvider = getMoneyPayAccessTokenUseCaseProvider;
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public CheckUserWalletUseCase get() {
    // Both dependencies are fetched again from their providers on each call, so separate use cases
    // may receive different objects. The access-token provider is always asked first.
    return newInstance((GetMoneyPayAccessTokenUseCase) getMoneyPayAccessTokenUseCaseProvider.get(),
        (MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  /**
   * Only this method can build the factory, because the constructor is private.
   */
  public static CheckUserWalletUseCase_Factory create(
      c getMoneyPayAccessTokenUseCaseProvider,
      c moneyPayRepositoryProvider) {
    return new CheckUserWalletUseCase_Factory(getMoneyPayAccessTokenUseCaseProvider, moneyPayRepositoryProvider);
  }

  public static CheckUserWalletUseCase newInstance(
      GetMoneyPayAccessTokenUseCase getMoneyPayAccessTokenUseCase,
      MoneyPayRepository moneyPayRepository) {
    return new CheckUserWalletUseCase(getMoneyPayAccessTokenUseCase, moneyPayRepository);
  }
}
