package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dr.c;

public final class GetMoneyPayLoanAccessTokenUseCase_Factory implements c {
  private final c moneyPayRepositoryProvider;

  private GetMoneyPayLoanAccessTokenUseCase_Factory(
      c moneyPayRepositoryProvider) {
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public GetMoneyPayLoanAccessTokenUseCase get() {
    // Every call asks the provider again and wraps the result in a new
    // GetMoneyPayLoanAccessTokenUseCase. A mismatched object throws ClassCastException here.
    return newInstance((MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  public static GetMoneyPayLoanAccessTokenUseCase_Factory create(
      c moneyPayRepositoryProvider) {
    return new GetMoneyPayLoanAccessTokenUseCase_Factory(moneyPayRepositoryProvider);
  }

  public static GetMoneyPayLoanAccessTokenUseCase newInstance(
      MoneyPayRepository moneyPayRepository) {
    return new GetMoneyPayLoanAccessTokenUseCase(moneyPayRepository);
  }
}
