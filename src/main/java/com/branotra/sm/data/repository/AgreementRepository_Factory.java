/*
 * Builds AgreementRepository objects from two service providers, one for AgreementUserEdgeService
 * and one for AgreementService. create() stores them in that order. get() fetches and casts both,
 * then newInstance() passes them to the constructor in the same order, producing a new repository
 * on every call.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.AgreementService;
import com.branotra.sm.data.api.AgreementUserEdgeService;

import dagger.internal.Provider;

public final class AgreementRepository_Factory implements Provider {
  private final Provider agreementUserEdgeServiceProvider;

  private final Provider agreementServiceProvider;

  private AgreementRepository_Factory(
          Provider agreementUserEdgeServiceProvider,
          Provider agreementServiceProvider) {
    this.agreementUserEdgeServiceProvider = agreementUserEdgeServiceProvider;
    this.agreementServiceProvider = agreementServiceProvider;
  }

  @Override
  public AgreementRepository get() {
    // The user-edge service is fetched before the agreement service because of left-to-right
    // argument evaluation. A null from either provider passes its cast unchanged.
    return newInstance((AgreementUserEdgeService) agreementUserEdgeServiceProvider.get(),
            (AgreementService) agreementServiceProvider.get());
  }

  public static AgreementRepository_Factory create(
          Provider agreementUserEdgeServiceProvider,
          Provider agreementServiceProvider) {
    // Swapping the two sources still compiles, since both are Provider, but get() then throws
    // ClassCastException.
    return new AgreementRepository_Factory(agreementUserEdgeServiceProvider, agreementServiceProvider);
  }

  public static AgreementRepository newInstance(
          AgreementUserEdgeService agreementUserEdgeService, AgreementService agreementService) {
    return new AgreementRepository(agreementUserEdgeService, agreementService);
  }
}
