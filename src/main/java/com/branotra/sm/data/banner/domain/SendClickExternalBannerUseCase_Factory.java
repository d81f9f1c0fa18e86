package com.branotra.sm.data.banner.domain;

import app.navigation.UniqueIdGenerator;

import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.manager.ad.AdDisplayPolicy;

import inject.ProvidersModuleBase;

public final class SendClickExternalBannerUseCase_Factory implements ProvidersModuleBase<SendClickExternalBannerUseCase> {
    private final ProvidersModuleBase<AdDisplayPolicy> adManagerProvider;

    private final ProvidersModuleBase<BannerRepository> bannerRepositoryProvider;

    private final ProvidersModuleBase<UniqueIdGenerator> referrerIdManagerProvider;

    private SendClickExternalBannerUseCase_Factory(ProvidersModuleBase<AdDisplayPolicy> adManagerProvider,
                                                   ProvidersModuleBase<BannerRepository> bannerRepositoryProvider,
                                                   ProvidersModuleBase<UniqueIdGenerator> referrerIdManagerProvider) {
        this.adManagerProvider = adManagerProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
        this.referrerIdManagerProvider = referrerIdManagerProvider;
    }

    /**
     * All three providers are resolved on every call. Each use case gets whatever policy,
     * repository and id generator the providers return at that moment.
     */
    @Override
    public SendClickExternalBannerUseCase get() {
        return newInstance(adManagerProvider.get(), bannerRepositoryProvider.get(), referrerIdManagerProvider.get());
    }

    /**
     * Provider order here, in the constructor and in newInstance must stay the same: ad policy,
     * banner repository, id generator.
     */
    public static SendClickExternalBannerUseCase_Factory create(ProvidersModuleBase<AdDisplayPolicy> adManagerProvider,
                                                                ProvidersModuleBase<BannerRepository> bannerRepositoryProvider,
                                                                ProvidersModuleBase<UniqueIdGenerator> referrerIdManagerProvider) {
        return new SendClickExternalBannerUseCase_Factory(adManagerProvider, bannerRepositoryProvider, referrerIdManagerProvider);
    }

    /**
     * Builds the use case straight from resolved dependencies without touching any provider.
     */
    public static SendClickExternalBannerUseCase newInstance(AdDisplayPolicy adManager, BannerRepository bannerRepository,
                                                             UniqueIdGenerator referrerIdManager) {
        return new SendClickExternalBannerUseCase(adManager, bannerRepository, referrerIdManager);
    }
}
