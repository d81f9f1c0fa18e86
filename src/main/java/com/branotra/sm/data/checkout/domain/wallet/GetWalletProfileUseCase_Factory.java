/*
 * Builds GetWalletProfileUseCase objects for Dagger from one MoneyPayRepository provider; unlike
 * the balance and wallet-check factories, it needs no access-token use case.
 */
package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dagger.internal.Provider;

public final class GetWalletProfileUseCase_Factory implements Provider {
  private final Provider moneyPayRepositoryProvider;

  private GetWalletProfileUseCase_Factory(Provider moneyPayRepositoryProvider) {
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public GetWalletProfileUseCase get() {
    // Fetches the repository from the provider on each call and passes it to newInstance, which
    // creates a new use case.
    return newInstance((MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  public static GetWalletProfileUseCase_Factory create(
      Provider moneyPayRepositoryProvider) {
    return new GetWalletProfileUseCase_Factory(moneyPayRepositoryProvider);
  }

  public static GetWalletProfileUseCase newInstance(MoneyPayRepository moneyPayRepository) {
    return new GetWalletProfileUseCase(moneyPayRepository);
  }
}
