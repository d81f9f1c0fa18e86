package com.branotra.sm.data.checkout.domain.wallet;

import com.branotra.sm.data.repository.MoneyPayRepository;

import dr.c;

public final class GetMasterpassTokenUseCase_Factory implements c {
  private final c getMoneyPayAccessTokenUseCaseProvider;

  private final c moneyPayRepositoryProvider;

  private GetMasterpassTokenUseCase_Factory(
      c getMoneyPayAccessTokenUseCaseProvider,
      c moneyPayRepositoryProvider) {
    this.getMoneyPayAccessTokenUseCaseProvider = getMoneyPayAccessTokenUseCaseProvider;
    this.moneyPayRepositoryProvider = moneyPayRepositoryProvider;
  }

  @Override
  public GetMasterpassTokenUseCase get() {
    // Evaluation order is fixed: the access-token provider, then the repository provider. Each
    // call creates a new GetMasterpassTokenUseCase with no reuse.
    return newInstance((GetMoneyPayAccessTokenUseCase) getMoneyPayAccessTokenUseCaseProvider.get(),
        (MoneyPayRepository) moneyPayRepositoryProvider.get());
  }

  public static GetMasterpassTokenUseCase_Factory create(
      c getMoneyPayAccessTokenUseCaseProvider,
      c moneyPayRepositoryProvider) {
    return new GetMasterpassTokenUseCase_Factory(getMoneyPayAccessTokenUseCaseProvider, moneyPayRepositoryProvider);
  }

  /**
   * The parameter order follows the constructor of GetMasterpassTokenUseCase. Swapping them does
   * not compile, since the two types differ.
   */
  public static GetMasterpassTokenUseCase newInstance(
      GetMoneyPayAccessTokenUseCase getMoneyPayAccessTokenUseCase,
      MoneyPayRepository moneyPayRepository) {
    return new GetMasterpassTokenUseCase(getMoneyPayAccessTokenUseCase, moneyPayRepository);
  }
}
