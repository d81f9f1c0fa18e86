/*
 * Dagger factory that builds a DefaultIntroductionPolicy from an IntroShownContract, fetched from
 * the wrapped provider on each get call or passed to newInstance directly.
 */
package com.branotra.sm.data.introduction.policy;

import dagger.internal.Provider;

public final class DefaultIntroductionPolicy_Factory implements Provider {
  private final Provider introShownStoreProvider;

  private DefaultIntroductionPolicy_Factory(Provider introShownStoreProvider) {
    this.introShownStoreProvider = introShownStoreProvider;
  }

  @Override
  public DefaultIntroductionPolicy get() {
    // The provider is named for the store, but only the IntroShownContract type is required by the
    // cast.
    return newInstance((IntroShownContract) introShownStoreProvider.get());
  }

  public static DefaultIntroductionPolicy_Factory create(
      Provider introShownStoreProvider) {
    return new DefaultIntroductionPolicy_Factory(introShownStoreProvider);
  }

  public static DefaultIntroductionPolicy newInstance(IntroShownContract introShownStore) {
    return new DefaultIntroductionPolicy(introShownStore);
  }
}
