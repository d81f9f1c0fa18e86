/*
 * Builds AppSettingsMapper objects from a single dependency that the field calls
 * appSettingsProvider but that get casts to SearchFilterState.
 */
package com.branotra.sm.data.splash;

import dagger.internal.Provider;

import app.search.state.SearchFilterState;

public final class AppSettingsMapper_Factory implements Provider {
  private final Provider appSettingsProvider;

  private AppSettingsMapper_Factory(Provider appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AppSettingsMapper get() {
    // The bound provider must yield a SearchFilterState; any other type throws ClassCastException
    // here rather than when create is called.
    return newInstance((SearchFilterState) appSettingsProvider.get());
  }

  public static AppSettingsMapper_Factory create(Provider appSettingsProvider) {
    return new AppSettingsMapper_Factory(appSettingsProvider);
  }

  public static AppSettingsMapper newInstance(SearchFilterState appSettings) {
    return new AppSettingsMapper(appSettings);
  }
}
