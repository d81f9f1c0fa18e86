/*
 * Builds RetrievePrepaymentMasterpassTokenUseCase objects from two stored providers, one for a
 * CheckoutRepository and one for a MasterPassRepository. get() pulls a value from each provider,
 * casts it and passes both values to newInstance(), which calls the use case constructor. Callers
 * that already hold both repositories can use the same static method directly.
 */
package com.branotra.sm.data.masterpass.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.masterpass.MasterPassRepository;

import gk.a_2;

import hj.c;

public final class RetrievePrepaymentMasterpassTokenUseCase_Factory implements c {
  private final a_2 checkoutRepositoryProvider;

  private final a_2 masterPassRepositoryProvider;

  public RetrievePrepaymentMasterpassTokenUseCase_Factory(
      a_2 checkoutRepositoryProvider,
      a_2 masterPassRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.masterPassRepositoryProvider = masterPassRepositoryProvider;
  }

  @Override
  public RetrievePrepaymentMasterpassTokenUseCase get() {
    // Each call builds a new use case from what the providers return at that moment. A provider
    // that yields the wrong type causes a ClassCastException here.
    return newInstance((CheckoutRepository) checkoutRepositoryProvider.get(), (MasterPassRepository) masterPassRepositoryProvider.get());
  }

  public static RetrievePrepaymentMasterpassTokenUseCase_Factory create(
      a_2 checkoutRepositoryProvider,
      a_2 masterPassRepositoryProvider) {
    return new RetrievePrepaymentMasterpassTokenUseCase_Factory(checkoutRepositoryProvider, masterPassRepositoryProvider);
  }

  public static RetrievePrepaymentMasterpassTokenUseCase newInstance(
      CheckoutRepository checkoutRepository, MasterPassRepository masterPassRepository) {
    return new RetrievePrepaymentMasterpassTokenUseCase(checkoutRepository, masterPassRepository);
  }
}
