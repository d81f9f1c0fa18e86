/*
 * Builds GetStaticCampaignsUseCase objects that combine a CompanyStore with banner and campaign
 * repositories. create stores the three providers without calling them. get resolves the company
 * store, banner repository and campaign repository in that order and passes them to newInstance,
 * which invokes the use case constructor. Because nothing is cached, two get calls give two
 * distinct use cases, though they may share dependencies if the providers return the same objects.
 */
package com.branotra.sm.data.campaign.domain;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.data.repository.CampaignRepository;

import dagger.internal.Provider;

public final class GetStaticCampaignsUseCase_Factory implements Provider<GetStaticCampaignsUseCase> {
    private final Provider<CompanyStore> companyStoreProvider;

    private final Provider<BannerRepository> bannerRepositoryProvider;

    private final Provider<CampaignRepository> campaignRepositoryProvider;

    /**
     * Private, so code outside the class obtains a factory only through create.
     */
    private GetStaticCampaignsUseCase_Factory(Provider<CompanyStore> companyStoreProvider,
                                              Provider<BannerRepository> bannerRepositoryProvider,
                                              Provider<CampaignRepository> campaignRepositoryProvider) {
        this.companyStoreProvider = companyStoreProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
        this.campaignRepositoryProvider = campaignRepositoryProvider;
    }

    @Override
    public GetStaticCampaignsUseCase get() {
        return newInstance(companyStoreProvider.get(), bannerRepositoryProvider.get(), campaignRepositoryProvider.get());
    }

    public static GetStaticCampaignsUseCase_Factory create(Provider<CompanyStore> companyStoreProvider,
                                                           Provider<BannerRepository> bannerRepositoryProvider,
                                                           Provider<CampaignRepository> campaignRepositoryProvider) {
        return new GetStaticCampaignsUseCase_Factory(companyStoreProvider, bannerRepositoryProvider, campaignRepositoryProvider);
    }

    /**
     * Static entry point for callers with resolved dependencies; the three parameter types differ,
     * so misordered arguments fail to compile rather than being wired to the wrong slots.
     */
    public static GetStaticCampaignsUseCase newInstance(CompanyStore companyStore, BannerRepository bannerRepository,
                                                        CampaignRepository campaignRepository) {
        return new GetStaticCampaignsUseCase(companyStore, bannerRepository, campaignRepository);
    }
}
