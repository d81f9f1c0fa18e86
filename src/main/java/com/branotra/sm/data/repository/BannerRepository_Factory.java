package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.BannerService;

import dr.c;

public final class BannerRepository_Factory implements c {
  private final c bannerServiceProvider;

  private BannerRepository_Factory(c bannerServiceProvider) {
    this.bannerServiceProvider = bannerServiceProvider;
  }

  @Override
  public BannerRepository get() {
    // Returns a new BannerRepository on each call, wrapping whatever BannerService the source
    // returns at that moment.
    return newInstance((BannerService) bannerServiceProvider.get());
  }

  public static BannerRepository_Factory create(
          c bannerServiceProvider) {
    return new BannerRepository_Factory(bannerServiceProvider);
  }

  public static BannerRepository newInstance(BannerService bannerService) {
    return new BannerRepository(bannerService);
  }
}
