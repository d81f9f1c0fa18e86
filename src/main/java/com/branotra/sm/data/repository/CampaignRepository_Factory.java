/*
 * Builds CampaignRepository objects over a CampaignService. The provider given to create() is
 * queried only in get(), which casts its value to CampaignService and constructs a new repository
 * through newInstance() on every call.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.CampaignService;

import dagger.internal.Provider;

public final class CampaignRepository_Factory implements Provider {
  private final Provider campaignServiceProvider;

  private CampaignRepository_Factory(
          Provider campaignServiceProvider) {
    this.campaignServiceProvider = campaignServiceProvider;
  }

  @Override
  public CampaignRepository get() {
    return newInstance((CampaignService) campaignServiceProvider.get());
  }

  public static CampaignRepository_Factory create(
          Provider campaignServiceProvider) {
    return new CampaignRepository_Factory(campaignServiceProvider);
  }

  public static CampaignRepository newInstance(CampaignService campaignService) {
    return new CampaignRepository(campaignService);
  }
}
