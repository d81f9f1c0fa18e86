/*
 * Builds UpdateMasterPassUserUseCase objects from four stored providers. get() fetches a checkout
 * repository, a MasterPass repository, an authenticator and a
 * RetrievePrepaymentMasterpassTokenUseCase, casts each one and passes them in that order to
 * newInstance(). The last dependency is itself a use case, of the type that
 * RetrievePrepaymentMasterpassTokenUseCase_Factory produces, so one use case is built on top of
 * another.
 */
package com.branotra.sm.data.masterpass.domain;

import com.branotra.sm.data.checkout.CheckoutRepository;
import com.branotra.sm.data.masterpass.MasterPassAuthenticator;
import com.branotra.sm.data.masterpass.MasterPassRepository;

import gk.a_2;

import hj.c;

public final class UpdateMasterPassUserUseCase_Factory implements c {
  private final a_2 checkoutRepositoryProvider;

  private final a_2 masterPassRepositoryProvider;

  private final a_2 masterPassAuthenticatorProvider;

  /**
   * This provider supplies a whole use case rather than a repository, and its get() is called once
   * for every get() call on this factory.
   */
  private final a_2 retrievePrepaymentMasterpassTokenUseCaseProvider;

  public UpdateMasterPassUserUseCase_Factory(
      a_2 checkoutRepositoryProvider,
      a_2 masterPassRepositoryProvider,
      a_2 masterPassAuthenticatorProvider,
      a_2 retrievePrepaymentMasterpassTokenUseCaseProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.masterPassRepositoryProvider = masterPassRepositoryProvider;
    this.masterPassAuthenticatorProvider = masterPassAuthenticatorProvider;
    this.retrievePrepaymentMasterpassTokenUseCaseProvider = retrievePrepaymentMasterpassTokenUseCaseProvider;
  }

  @Override
  public UpdateMasterPassUserUseCase get() {
    // The argument order must match the constructor: checkout repository, MasterPass repository,
    // authenticator, then token use case. Each cast is checked only at runtime, so a provider that
    // returns the wrong type throws ClassCastException here.
    return newInstance((CheckoutRepository) checkoutRepositoryProvider.get(), (MasterPassRepository) masterPassRepositoryProvider.get(), (MasterPassAuthenticator) masterPassAuthenticatorProvider.get(), (RetrievePrepaymentMasterpassTokenUseCase) retrievePrepaymentMasterpassTokenUseCaseProvider.get());
  }

  public static UpdateMasterPassUserUseCase_Factory create(
      a_2 checkoutRepositoryProvider,
      a_2 masterPassRepositoryProvider,
      a_2 masterPassAuthenticatorProvider,
      a_2 retrievePrepaymentMasterpassTokenUseCaseProvider) {
    return new UpdateMasterPassUserUseCase_Factory(checkoutRepositoryProvider, masterPassRepositoryProvider, masterPassAuthenticatorProvider, retrievePrepaymentMasterpassTokenUseCaseProvider);
  }

  public static UpdateMasterPassUserUseCase newInstance(CheckoutRepository checkoutRepository,
      MasterPassRepository masterPassRepository,
      MasterPassAuthenticator masterPassAuthenticator,
      RetrievePrepaymentMasterpassTokenUseCase retrievePrepaymentMasterpassTokenUseCase) {
    return new UpdateMasterPassUserUseCase(checkoutRepository, masterPassRepository, masterPassAuthenticator, retrievePrepaymentMasterpassTokenUseCase);
  }
}
