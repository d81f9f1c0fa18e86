/*
 * Builds BannerRepository objects over a BannerService. create() only wraps the provider. Each
 * get() fetches the service, casts the Object result to BannerService and constructs a new
 * repository through newInstance().
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.BannerService;

import dagger.internal.Provider;

public final class BannerRepository_Factory implements Provider {
  private final Provider bannerServiceProvider;

  private BannerRepository_Factory(Provider bannerServiceProvider) {
    this.bannerServiceProvider = bannerServiceProvider;
  }

  @Override
  public BannerRepository get() {
    return newInstance((BannerService) bannerServiceProvider.get());
  }

  public static BannerRepository_Factory create(
          Provider bannerServiceProvider) {
    return new BannerRepository_Factory(bannerServiceProvider);
  }

  public static BannerRepository newInstance(BannerService bannerService) {
    return new BannerRepository(bannerService);
  }
}
