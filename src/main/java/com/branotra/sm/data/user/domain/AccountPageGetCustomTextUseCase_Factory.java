/*
 * Supplies AccountPageGetCustomTextUseCase instances to Dagger by wrapping a provider of
 * CustomTextsRepository and building a fresh use case from it on demand.
 */
package com.branotra.sm.data.user.domain;

import com.branotra.sm.data.repository.CustomTextsRepository;

import dagger.internal.Provider;

public final class AccountPageGetCustomTextUseCase_Factory implements Provider<AccountPageGetCustomTextUseCase> {
  private final Provider<CustomTextsRepository> customTextsRepositoryProvider;

  private AccountPageGetCustomTextUseCase_Factory(
      Provider<CustomTextsRepository> customTextsRepositoryProvider) {
    this.customTextsRepositoryProvider = customTextsRepositoryProvider;
  }

  @Override
  public AccountPageGetCustomTextUseCase get() {
    // The repository is resolved here, not when the factory is created, and a new use case is
    // returned on every call. Whether two calls share one repository depends on the provider
    // passed to create.
    return newInstance(customTextsRepositoryProvider.get());
  }

  public static AccountPageGetCustomTextUseCase_Factory create(
      Provider<CustomTextsRepository> customTextsRepositoryProvider) {
    return new AccountPageGetCustomTextUseCase_Factory(customTextsRepositoryProvider);
  }

  public static AccountPageGetCustomTextUseCase newInstance(
      CustomTextsRepository customTextsRepository) {
    return new AccountPageGetCustomTextUseCase(customTextsRepository);
  }
}
