/*
 * Builds GetCheckoutEtaUseCase objects from a single DeliveriesRepository provider: create()
 * stores it, and each get() resolves it and passes it to newInstance().
 */
package com.branotra.sm.data.checkout.domain;

import com.branotra.sm.data.repository.DeliveriesRepository;

import dagger.internal.Provider;

public final class GetCheckoutEtaUseCase_Factory implements Provider<GetCheckoutEtaUseCase> {
  private final Provider<DeliveriesRepository> deliveriesRepositoryProvider;

  private GetCheckoutEtaUseCase_Factory(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  @Override
  public GetCheckoutEtaUseCase get() {
    // A new use case is built on every call; it shares the repository only if that provider
    // returns a shared instance.
    return newInstance(deliveriesRepositoryProvider.get());
  }

  public static GetCheckoutEtaUseCase_Factory create(
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    return new GetCheckoutEtaUseCase_Factory(deliveriesRepositoryProvider);
  }

  public static GetCheckoutEtaUseCase newInstance(DeliveriesRepository deliveriesRepository) {
    return new GetCheckoutEtaUseCase(deliveriesRepository);
  }
}
