/*
 * Turns a StateService provider into StateRepository instances: get asks the provider for a
 * service on every call and passes it to newInstance.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.StateService;

import dagger.internal.Provider;

public final class StateRepository_Factory implements Provider {
  private final Provider stateServiceProvider;

  private StateRepository_Factory(Provider stateServiceProvider) {
    this.stateServiceProvider = stateServiceProvider;
  }

  @Override
  public StateRepository get() {
    // Each call yields a distinct StateRepository object, even when the provider hands back the
    // same service each time.
    return newInstance((StateService) stateServiceProvider.get());
  }

  public static StateRepository_Factory create(Provider stateServiceProvider) {
    return new StateRepository_Factory(stateServiceProvider);
  }

  public static StateRepository newInstance(StateService stateService) {
    return new StateRepository(stateService);
  }
}
