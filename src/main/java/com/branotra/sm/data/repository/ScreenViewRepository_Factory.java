/*
 * Builds ScreenViewRepository objects for dependency injection: create wraps a ScreenViewService
 * provider, and each get fetches a service from it and passes it to newInstance, which constructs
 * the repository.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ScreenViewService;

import dagger.internal.Provider;

public final class ScreenViewRepository_Factory implements Provider {
  private final Provider screenViewServiceProvider;

  private ScreenViewRepository_Factory(Provider screenViewServiceProvider) {
    this.screenViewServiceProvider = screenViewServiceProvider;
  }

  @Override
  public ScreenViewRepository get() {
    // The raw Provider returns Object, so the cast throws ClassCastException if the bound provider
    // supplies anything but a ScreenViewService.
    return newInstance((ScreenViewService) screenViewServiceProvider.get());
  }

  public static ScreenViewRepository_Factory create(
      Provider screenViewServiceProvider) {
    return new ScreenViewRepository_Factory(screenViewServiceProvider);
  }

  public static ScreenViewRepository newInstance(ScreenViewService screenViewService) {
    return new ScreenViewRepository(screenViewService);
  }
}
