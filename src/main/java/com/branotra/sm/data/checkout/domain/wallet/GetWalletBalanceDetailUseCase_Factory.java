/*
 * Builds GetWalletBalanceDetailUseCase objects for Dagger from a GetMoneyPayAccessTokenUseCase
 * provider and a MoneyPayRepository provider. The factory is made with create, and get is then
 * called on demand. get delegates to newInstance, which takes the two dependencies in that order
 * and is the only place in this factory that calls the use case constructor.
 */
package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dagger.internal.Provider;

public final class GetWalletBalanceDetailUseCase_Factory implements Provider {
  private final Provider getMoneyPayAccessTokenUseCaseProvider;

  private final Provider moneyPayRepositoryProvider;

  private GetWalletBalanceDetailUseCase_Factory(
      Provider getMoneyPayAccessTokenUseCaseProvider,
      Provider moneyPayRepositoryProvider) {
    this.getMoneyPayAccessTokenUseCaseProvider = getMoneyPayAccessTokenUseCaseProvider;
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public GetWalletBalanceDetailUseCase get() {
    // Both providers are consulted on every call, and each call returns a fresh use case.
    return newInstance((GetMoneyPayAccessTokenUseCase) getMoneyPayAccessTokenUseCaseProvider.get(),
        (MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  public static GetWalletBalanceDetailUseCase_Factory create(
      Provider getMoneyPayAccessTokenUseCaseProvider,
      Provider moneyPayRepositoryProvider) {
    return new GetWalletBalanceDetailUseCase_Factory(getMoneyPayAccessTokenUseCaseProvider, moneyPayRepositoryProvider);
  }

  public static GetWalletBalanceDetailUseCase newInstance(
      GetMoneyPayAccessTokenUseCase getMoneyPayAccessTokenUseCase,
      MoneyPayRepository moneyPayRepository) {
    return new GetWalletBalanceDetailUseCase(getMoneyPayAccessTokenUseCase, moneyPayRepository);
  }
}
