/*
 * Supplies MasterPassAuthenticator objects that depend on the checkout repository. create() keeps
 * a provider for that repository, and get() fetches it on each call and builds a new authenticator
 * through newInstance.
 */
package com.branotra.sm.data.masterpass;

import com.branotra.sm.data.checkout.CheckoutRepository;

import dagger.internal.Provider;

public final class MasterPassAuthenticator_Factory implements Provider {
    private final Provider checkoutRepositoryProvider;

  private MasterPassAuthenticator_Factory(
      Provider checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public MasterPassAuthenticator get() {
    return newInstance((CheckoutRepository) checkoutRepositoryProvider.get());
  }

  public static MasterPassAuthenticator_Factory create(
      Provider checkoutRepositoryProvider) {
    return new MasterPassAuthenticator_Factory(checkoutRepositoryProvider);
  }

  /**
   * Builds directly from an existing repository, with no provider involved.
   */
  public static MasterPassAuthenticator newInstance(CheckoutRepository checkoutRepository) {
    return new MasterPassAuthenticator(checkoutRepository);
  }
}
