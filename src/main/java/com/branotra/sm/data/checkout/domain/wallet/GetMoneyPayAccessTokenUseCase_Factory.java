/*
 * Creates GetMoneyPayAccessTokenUseCase objects for Dagger from a single MoneyPayRepository
 * provider. The other wallet factories here cast this same use case type out of their own
 * providers as a dependency.
 */
package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dagger.internal.Provider;

public final class GetMoneyPayAccessTokenUseCase_Factory implements Provider {
  private final Provider moneyPayRepositoryProvider;

  private GetMoneyPayAccessTokenUseCase_Factory(
      Provider moneyPayRepositoryProvider) {
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public GetMoneyPayAccessTokenUseCase get() {
    // Resolves the repository on each call and returns a new use case.
    return newInstance((MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  public static GetMoneyPayAccessTokenUseCase_Factory create(
      Provider moneyPayRepositoryProvider) {
    return new GetMoneyPayAccessTokenUseCase_Factory(moneyPayRepositoryProvider);
  }

  public static GetMoneyPayAccessTokenUseCase newInstance(MoneyPayRepository moneyPayRepository) {
    return new GetMoneyPayAccessTokenUseCase(moneyPayRepository);
  }
}
