package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.GartaRoService;

import dagger.internal.Provider;

/**
 * Factory for GartaRoRepository; the constructor is private, so instances come only from
 * create.
 */
public final class GartaRoRepository_Factory implements Provider {
  private final Provider gartaRoServiceProvider;

  private GartaRoRepository_Factory(Provider gartaRoServiceProvider) {
    this.gartaRoServiceProvider = gartaRoServiceProvider;
  }

  @Override
  public GartaRoRepository get() {
    // Each call returns a new repository built around a freshly fetched GartaRoService.
    return newInstance((GartaRoService) gartaRoServiceProvider.get());
  }

  public static GartaRoRepository_Factory create(
      Provider gartaRoServiceProvider) {
    return new GartaRoRepository_Factory(gartaRoServiceProvider);
  }

  public static GartaRoRepository newInstance(GartaRoService gartaRoService) {
    return new GartaRoRepository(gartaRoService);
  }
}
