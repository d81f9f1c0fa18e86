/*
 * Builds ClaimRepository objects that wrap a ClaimService. create() stores the provider and leaves
 * it uncalled until get(). get() fetches the service, casts it and constructs a new repository
 * through newInstance() on every call.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ClaimService;

import dagger.internal.Provider;

public final class ClaimRepository_Factory implements Provider {
  private final Provider claimServiceProvider;

  private ClaimRepository_Factory(Provider claimServiceProvider) {
    this.claimServiceProvider = claimServiceProvider;
  }

  @Override
  public ClaimRepository get() {
    return newInstance((ClaimService) claimServiceProvider.get());
  }

  public static ClaimRepository_Factory create(
          Provider claimServiceProvider) {
    return new ClaimRepository_Factory(claimServiceProvider);
  }

  public static ClaimRepository newInstance(ClaimService claimService) {
    return new ClaimRepository(claimService);
  }
}
