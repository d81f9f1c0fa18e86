/*
 * Dagger factory for MacroIntroductionPolicy, which needs an IntroShownContract and an
 * OnBoardingRepository. create stores the two providers, and get pulls one value from each and
 * passes them to newInstance in that order. newInstance can also build the policy from ready
 * instances.
 */
package com.branotra.sm.data.introduction.policy;

import com.branotra.sm.data.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class MacroIntroductionPolicy_Factory implements Provider {
  private final Provider introShownStoreProvider;

  private final Provider onBoardingRepositoryProvider;

  private MacroIntroductionPolicy_Factory(Provider introShownStoreProvider,
      Provider onBoardingRepositoryProvider) {
    this.introShownStoreProvider = introShownStoreProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public MacroIntroductionPolicy get() {
    // Argument order matters: the contract comes first and the repository second, matching both
    // the create parameters and the MacroIntroductionPolicy constructor.
    return newInstance((IntroShownContract) introShownStoreProvider.get(), (OnBoardingRepository) onBoardingRepositoryProvider.get());
  }

  public static MacroIntroductionPolicy_Factory create(
      Provider introShownStoreProvider,
      Provider onBoardingRepositoryProvider) {
    return new MacroIntroductionPolicy_Factory(introShownStoreProvider, onBoardingRepositoryProvider);
  }

  public static MacroIntroductionPolicy newInstance(IntroShownContract introShownStore,
      OnBoardingRepository onBoardingRepository) {
    return new MacroIntroductionPolicy(introShownStore, onBoardingRepository);
  }
}
