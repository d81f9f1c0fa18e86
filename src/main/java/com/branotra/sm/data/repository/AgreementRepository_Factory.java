package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.AgreementService;
import com.branotra.sm.data.api.AgreementUserEdgeService;

import dr.c;

/**
 * The user edge service comes first and the agreement service second, in the fields, create, get
 * and newInstance alike.
 */
public final class AgreementRepository_Factory implements c {
  private final c agreementUserEdgeServiceProvider;

  private final c agreementServiceProvider;

  private AgreementRepository_Factory(
          c agreementUserEdgeServiceProvider,
          c agreementServiceProvider) {
    this.agreementUserEdgeServiceProvider = agreementUserEdgeServiceProvider;
    this.agreementServiceProvider = agreementServiceProvider;
  }

  @Override
  public AgreementRepository get() {
    return newInstance((AgreementUserEdgeService) agreementUserEdgeServiceProvider.get(),
            (AgreementService) agreementServiceProvider.get());
  }

  public static AgreementRepository_Factory create(
          c agreementUserEdgeServiceProvider,
          c agreementServiceProvider) {
    // Swapping the two sources still compiles, since both are c, but get() then throws
    // ClassCastException.
    return new AgreementRepository_Factory(agreementUserEdgeServiceProvider, agreementServiceProvider);
  }

  public static AgreementRepository newInstance(
          AgreementUserEdgeService agreementUserEdgeService, AgreementService agreementService) {
    return new AgreementRepository(agreementUserEdgeService, agreementService);
  }
}
