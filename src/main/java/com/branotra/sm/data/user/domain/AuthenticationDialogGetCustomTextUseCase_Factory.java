package com.branotra.sm.data.user.domain;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.CustomTextsRepository;

import dr.c;

/**
 * Holds two providers and queries both on every get(), so each call yields a separate use case.
 */
public final class AuthenticationDialogGetCustomTextUseCase_Factory implements c<AuthenticationDialogGetCustomTextUseCase> {
  private final c<CustomTextsRepository> customTextsRepositoryProvider;

  private final c<CompanyStore> companyStoreProvider;

  private AuthenticationDialogGetCustomTextUseCase_Factory(
      c<CustomTextsRepository> customTextsRepositoryProvider,
      c<CompanyStore> companyStoreProvider) {
    this.customTextsRepositoryProvider = customTextsRepositoryProvider;
    this.companyStoreProvider = companyStoreProvider;
  }

  @Override
  public AuthenticationDialogGetCustomTextUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the company
    // store. If that first fetch throws, the store is never requested.
    return newInstance(customTextsRepositoryProvider.get(), companyStoreProvider.get());
  }

  public static AuthenticationDialogGetCustomTextUseCase_Factory create(
      c<CustomTextsRepository> customTextsRepositoryProvider,
      c<CompanyStore> companyStoreProvider) {
    // The providers are stored without a null check, so a null one surfaces as a
    // NullPointerException only when get() runs.
    return new AuthenticationDialogGetCustomTextUseCase_Factory(customTextsRepositoryProvider, companyStoreProvider);
  }

  public static AuthenticationDialogGetCustomTextUseCase newInstance(
      CustomTextsRepository customTextsRepository, CompanyStore companyStore) {
    return new AuthenticationDialogGetCustomTextUseCase(customTextsRepository, companyStore);
  }
}
