package com.branotra.sm.data.splash;

import dr.c;

import app.search.state.SearchFilterState;

public final class AppSettingsMapper_Factory implements c {
  private final c appSettingsProvider;

  private AppSettingsMapper_Factory(c appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AppSettingsMapper get() {
    // The value from appSettingsProvider must be a SearchFilterState, or this throws
    // ClassCastException; each call builds a new mapper.
    return newInstance((SearchFilterState) appSettingsProvider.get());
  }

  public static AppSettingsMapper_Factory create(c appSettingsProvider) {
    return new AppSettingsMapper_Factory(appSettingsProvider);
  }

  public static AppSettingsMapper newInstance(SearchFilterState appSettings) {
    return new AppSettingsMapper(appSettings);
  }
}
