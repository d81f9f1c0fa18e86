package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ClaimService;

import dr.c;

public final class ClaimRepository_Factory implements c {
  private final c claimServiceProvider;

  private ClaimRepository_Factory(c claimServiceProvider) {
    this.claimServiceProvider = claimServiceProvider;
  }

  @Override
  public ClaimRepository get() {
    // Returns a new ClaimRepository per call. The source must return a ClaimService or this cast
    // throws.
    return newInstance((ClaimService) claimServiceProvider.get());
  }

  public static ClaimRepository_Factory create(
          c claimServiceProvider) {
    return new ClaimRepository_Factory(claimServiceProvider);
  }

  public static ClaimRepository newInstance(ClaimService claimService) {
    return new ClaimRepository(claimService);
  }
}
