/*
 * Creates GetMoneyPayLoanAccessTokenUseCase objects for Dagger from one MoneyPayRepository
 * provider; unlike the wallet factories beside it, it injects no access-token use case.
 */
package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dagger.internal.Provider;

public final class GetMoneyPayLoanAccessTokenUseCase_Factory implements Provider {
  private final Provider moneyPayRepositoryProvider;

  private GetMoneyPayLoanAccessTokenUseCase_Factory(
      Provider moneyPayRepositoryProvider) {
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public GetMoneyPayLoanAccessTokenUseCase get() {
    // Each get resolves the provider again, and the cast throws a ClassCastException if the
    // provider supplies anything other than a MoneyPayRepository.
    return newInstance((MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  public static GetMoneyPayLoanAccessTokenUseCase_Factory create(
      Provider moneyPayRepositoryProvider) {
    return new GetMoneyPayLoanAccessTokenUseCase_Factory(moneyPayRepositoryProvider);
  }

  public static GetMoneyPayLoanAccessTokenUseCase newInstance(
      MoneyPayRepository moneyPayRepository) {
    return new GetMoneyPayLoanAccessTokenUseCase(moneyPayRepository);
  }
}
