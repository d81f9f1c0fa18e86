/*
 * Supplies AuthenticationDialogGetCustomTextUseCase instances from providers of
 * CustomTextsRepository and CompanyStore, resolving both each time an instance is requested.
 * create stores the two providers, get resolves them, and newInstance does the constructor call;
 * callers can also invoke newInstance directly with ready objects.
 */
package com.branotra.sm.data.user.domain;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.CustomTextsRepository;

import dagger.internal.Provider;

public final class AuthenticationDialogGetCustomTextUseCase_Factory implements Provider<AuthenticationDialogGetCustomTextUseCase> {
  private final Provider<CustomTextsRepository> customTextsRepositoryProvider;

  private final Provider<CompanyStore> companyStoreProvider;

  private AuthenticationDialogGetCustomTextUseCase_Factory(
      Provider<CustomTextsRepository> customTextsRepositoryProvider,
      Provider<CompanyStore> companyStoreProvider) {
    this.customTextsRepositoryProvider = customTextsRepositoryProvider;
    this.companyStoreProvider = companyStoreProvider;
  }

  @Override
  public AuthenticationDialogGetCustomTextUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the store. If
    // the repository provider throws, the store provider is never asked and no use case is built.
    return newInstance(customTextsRepositoryProvider.get(), companyStoreProvider.get());
  }

  public static AuthenticationDialogGetCustomTextUseCase_Factory create(
      Provider<CustomTextsRepository> customTextsRepositoryProvider,
      Provider<CompanyStore> companyStoreProvider) {
    return new AuthenticationDialogGetCustomTextUseCase_Factory(customTextsRepositoryProvider, companyStoreProvider);
  }

  public static AuthenticationDialogGetCustomTextUseCase newInstance(
      CustomTextsRepository customTextsRepository, CompanyStore companyStore) {
    return new AuthenticationDialogGetCustomTextUseCase(customTextsRepository, companyStore);
  }
}
