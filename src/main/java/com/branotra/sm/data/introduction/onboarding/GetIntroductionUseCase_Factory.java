package com.branotra.sm.data.introduction.onboarding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.introduction.policy.DefaultIntroductionPolicy;
import com.branotra.sm.data.introduction.policy.MacroIntroductionPolicy;

import providers.ProvidersModuleBase;

/**
 * Wires the company store and both introduction policies into GetIntroductionUseCase.
 */
public final class GetIntroductionUseCase_Factory implements ProvidersModuleBase {
  private final ProvidersModuleBase companyStoreProvider;

  private final ProvidersModuleBase macroPolicyProvider;

  private final ProvidersModuleBase defaultPolicyProvider;

  private GetIntroductionUseCase_Factory(ProvidersModuleBase companyStoreProvider,
      ProvidersModuleBase macroPolicyProvider, ProvidersModuleBase defaultPolicyProvider) {
    this.companyStoreProvider = companyStoreProvider;
    this.macroPolicyProvider = macroPolicyProvider;
    this.defaultPolicyProvider = defaultPolicyProvider;
  }

  /**
   * Providers are cast in order: store, macro policy, default policy. Swapping the two policy
   * providers still compiles but fails at the casts here.
   */
  @Override
  public GetIntroductionUseCase get() {
    return newInstance((CompanyStore) companyStoreProvider.get(), (MacroIntroductionPolicy) macroPolicyProvider.get(), (DefaultIntroductionPolicy) defaultPolicyProvider.get());
  }

  /**
   * The argument order has to match the fields: company store, macro policy, default policy.
   */
  public static GetIntroductionUseCase_Factory create(
      ProvidersModuleBase companyStoreProvider, ProvidersModuleBase macroPolicyProvider,
      ProvidersModuleBase defaultPolicyProvider) {
    return new GetIntroductionUseCase_Factory(companyStoreProvider, macroPolicyProvider, defaultPolicyProvider);
  }

  public static GetIntroductionUseCase newInstance(CompanyStore companyStore,
      MacroIntroductionPolicy macroPolicy, DefaultIntroductionPolicy defaultPolicy) {
    return new GetIntroductionUseCase(companyStore, macroPolicy, defaultPolicy);
  }
}
