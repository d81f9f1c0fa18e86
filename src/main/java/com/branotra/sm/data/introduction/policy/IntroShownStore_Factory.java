/*
 * Dagger factory that builds an IntroShownStore around a settings-package PreferenceStore, fetched
 * from the wrapped provider on each get call or handed directly to newInstance.
 */
package com.branotra.sm.data.introduction.policy;

import app.settings.PreferenceStore;

import dagger.internal.Provider;

public final class IntroShownStore_Factory implements Provider {
  /**
   * Needs settings.PreferenceStore, which is not the com.branotra.sm.manager.PreferenceStore used
   * by HeaderInterceptor.
   */
  private final Provider sharedPrefHandlerProvider;

  private IntroShownStore_Factory(Provider sharedPrefHandlerProvider) {
    this.sharedPrefHandlerProvider = sharedPrefHandlerProvider;
  }

  @Override
  public IntroShownStore get() {
    // The cast targets the settings-package PreferenceStore imported above, so a provider wired
    // with the other PreferenceStore type fails with ClassCastException here.
    return newInstance((PreferenceStore) sharedPrefHandlerProvider.get());
  }

  public static IntroShownStore_Factory create(
      Provider sharedPrefHandlerProvider) {
    return new IntroShownStore_Factory(sharedPrefHandlerProvider);
  }

  public static IntroShownStore newInstance(PreferenceStore sharedPrefHandler) {
    return new IntroShownStore(sharedPrefHandler);
  }
}
