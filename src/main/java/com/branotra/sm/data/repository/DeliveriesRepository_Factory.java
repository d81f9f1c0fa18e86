/*
 * Builds DeliveriesRepository objects over a DeliveriesService. create() only wraps the provider.
 * Every get() fetches the service, casts the Object result to DeliveriesService and constructs a
 * new repository through newInstance(), which callers that already hold a service can also use.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.DeliveriesService;

import dagger.internal.Provider;

public final class DeliveriesRepository_Factory implements Provider {
  private final Provider deliveriesServiceProvider;

  private DeliveriesRepository_Factory(
          Provider deliveriesServiceProvider) {
    this.deliveriesServiceProvider = deliveriesServiceProvider;
  }

  @Override
  public DeliveriesRepository get() {
    return newInstance((DeliveriesService) deliveriesServiceProvider.get());
  }

  public static DeliveriesRepository_Factory create(
          Provider deliveriesServiceProvider) {
    return new DeliveriesRepository_Factory(deliveriesServiceProvider);
  }

  public static DeliveriesRepository newInstance(DeliveriesService deliveriesService) {
    return new DeliveriesRepository(deliveriesService);
  }
}
