/*
 * Dagger factory for GetIntroductionUseCase, which combines a CompanyStore with two introduction
 * policies, the macro one and the default one. create stores three providers, and get pulls one
 * value from each and passes them to newInstance in the order store, macro policy, default policy.
 * newInstance can also build the use case from ready instances without any provider.
 */
package com.branotra.sm.data.introduction.onboarding;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.introduction.policy.DefaultIntroductionPolicy;
import com.branotra.sm.data.introduction.policy.MacroIntroductionPolicy;

import dagger.internal.Provider;

public final class GetIntroductionUseCase_Factory implements Provider {
  private final Provider companyStoreProvider;

  private final Provider macroPolicyProvider;

  private final Provider defaultPolicyProvider;

  private GetIntroductionUseCase_Factory(Provider companyStoreProvider,
      Provider macroPolicyProvider, Provider defaultPolicyProvider) {
    this.companyStoreProvider = companyStoreProvider;
    this.macroPolicyProvider = macroPolicyProvider;
    this.defaultPolicyProvider = defaultPolicyProvider;
  }

  @Override
  public GetIntroductionUseCase get() {
    // The two policy providers are not interchangeable: each value is cast to its own policy type,
    // so swapping them at create time fails with ClassCastException here.
    return newInstance((CompanyStore) companyStoreProvider.get(), (MacroIntroductionPolicy) macroPolicyProvider.get(), (DefaultIntroductionPolicy) defaultPolicyProvider.get());
  }

  public static GetIntroductionUseCase_Factory create(
      Provider companyStoreProvider, Provider macroPolicyProvider,
      Provider defaultPolicyProvider) {
    return new GetIntroductionUseCase_Factory(companyStoreProvider, macroPolicyProvider, defaultPolicyProvider);
  }

  /**
   * Argument order mirrors the GetIntroductionUseCase constructor.
   */
  public static GetIntroductionUseCase newInstance(CompanyStore companyStore,
      MacroIntroductionPolicy macroPolicy, DefaultIntroductionPolicy defaultPolicy) {
    return new GetIntroductionUseCase(companyStore, macroPolicy, defaultPolicy);
  }
}
