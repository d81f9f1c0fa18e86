package com.branotra.sm.data.introduction.policy;

import com.branotra.sm.data.repository.OnBoardingRepository;

import providers.ProvidersModuleBase;

/**
 * Shares the IntroShownContract dependency with DefaultIntroductionPolicy, and also needs
 * OnBoardingRepository.
 */
public final class MacroIntroductionPolicy_Factory implements ProvidersModuleBase {
  private final ProvidersModuleBase introShownStoreProvider;

  private final ProvidersModuleBase onBoardingRepositoryProvider;

  private MacroIntroductionPolicy_Factory(ProvidersModuleBase introShownStoreProvider,
      ProvidersModuleBase onBoardingRepositoryProvider) {
    this.introShownStoreProvider = introShownStoreProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  /**
   * Providers are cast in order: shown-store contract, then repository. Swapping them in create()
   * fails at these casts.
   */
  @Override
  public MacroIntroductionPolicy get() {
    return newInstance((IntroShownContract) introShownStoreProvider.get(), (OnBoardingRepository) onBoardingRepositoryProvider.get());
  }

  /**
   * The argument order has to match: shown-store provider first, repository provider second.
   */
  public static MacroIntroductionPolicy_Factory create(
      ProvidersModuleBase introShownStoreProvider,
      ProvidersModuleBase onBoardingRepositoryProvider) {
    return new MacroIntroductionPolicy_Factory(introShownStoreProvider, onBoardingRepositoryProvider);
  }

  public static MacroIntroductionPolicy newInstance(IntroShownContract introShownStore,
      OnBoardingRepository onBoardingRepository) {
    return new MacroIntroductionPolicy(introShownStore, onBoardingRepository);
  }
}
