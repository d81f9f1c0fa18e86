/*
 * Builds AppStateRepository objects over an AppStateService. create() only stores the provider.
 * Each get() asks it for the service, casts the Object result to AppStateService and constructs a
 * new repository through newInstance().
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.AppStateService;

import dagger.internal.Provider;

public final class AppStateRepository_Factory implements Provider {
  private final Provider appStateServiceProvider;

  private AppStateRepository_Factory(
          Provider appStateServiceProvider) {
    this.appStateServiceProvider = appStateServiceProvider;
  }

  @Override
  public AppStateRepository get() {
    return newInstance((AppStateService) appStateServiceProvider.get());
  }

  public static AppStateRepository_Factory create(
          Provider appStateServiceProvider) {
    return new AppStateRepository_Factory(appStateServiceProvider);
  }

  public static AppStateRepository newInstance(AppStateService appStateService) {
    return new AppStateRepository(appStateService);
  }
}
