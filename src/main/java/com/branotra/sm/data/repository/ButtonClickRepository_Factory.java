/*
 * Builds ButtonClickRepository objects around a ButtonClickService taken from a provider. create()
 * stores the provider without calling it. Every get() fetches the service, casts it from Object
 * and builds a new repository, while newInstance() serves callers that already hold a service.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ButtonClickService;

import dagger.internal.Provider;

public final class ButtonClickRepository_Factory implements Provider {
  private final Provider buttonClickServiceProvider;

  private ButtonClickRepository_Factory(
          Provider buttonClickServiceProvider) {
    this.buttonClickServiceProvider = buttonClickServiceProvider;
  }

  @Override
  public ButtonClickRepository get() {
    return newInstance((ButtonClickService) buttonClickServiceProvider.get());
  }

  public static ButtonClickRepository_Factory create(
          Provider buttonClickServiceProvider) {
    return new ButtonClickRepository_Factory(buttonClickServiceProvider);
  }

  public static ButtonClickRepository newInstance(ButtonClickService buttonClickService) {
    return new ButtonClickRepository(buttonClickService);
  }
}
