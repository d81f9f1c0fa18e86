package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dr.c;

public final class GetWalletProfileUseCase_Factory implements c {
  private final c moneyPayRepositoryProvider;

  private GetWalletProfileUseCase_Factory(c moneyPayRepositoryProvider) {
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public GetWalletProfileUseCase get() {
    // Each call produces a new GetWalletProfileUseCase from whatever the provider currently
    // returns. The cast rejects any object that is not a MoneyPayRepository.
    return newInstance((MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  public static GetWalletProfileUseCase_Factory create(
      c moneyPayRepositoryProvider) {
    return new GetWalletProfileUseCase_Factory(moneyPayRepositoryProvider);
  }

  public static GetWalletProfileUseCase newInstance(MoneyPayRepository moneyPayRepository) {
    return new GetWalletProfileUseCase(moneyPayRepository);
  }
}
