package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.DeliveriesService;

import dr.c;

public final class DeliveriesRepository_Factory implements c {
  private final c deliveriesServiceProvider;

  private DeliveriesRepository_Factory(
          c deliveriesServiceProvider) {
    this.deliveriesServiceProvider = deliveriesServiceProvider;
  }

  @Override
  public DeliveriesRepository get() {
    // Each call builds a new DeliveriesRepository from the source's current DeliveriesService.
    // Nothing is kept between calls.
    return newInstance((DeliveriesService) deliveriesServiceProvider.get());
  }

  public static DeliveriesRepository_Factory create(
          c deliveriesServiceProvider) {
    return new DeliveriesRepository_Factory(deliveriesServiceProvider);
  }

  public static DeliveriesRepository newInstance(DeliveriesService deliveriesService) {
    return new DeliveriesRepository(deliveriesService);
  }
}
