/*
 * Builds SendBannersCountAndRankUseCase objects from an AdDisplayPolicy provider and a
 * BannerRepository provider. create only stores the providers, and each get call resolves both and
 * constructs a new use case through newInstance.
 */
package com.branotra.sm.data.banner.domain;

import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.manager.ad.AdDisplayPolicy;

import dagger.internal.Provider;

public final class SendBannersCountAndRankUseCase_Factory implements Provider<SendBannersCountAndRankUseCase> {
    /**
     * Supplies the AdDisplayPolicy given as the use case's first constructor argument.
     */
    private final Provider<AdDisplayPolicy> adManagerProvider;

    private final Provider<BannerRepository> bannerRepositoryProvider;

    private SendBannersCountAndRankUseCase_Factory(Provider<AdDisplayPolicy> adManagerProvider,
                                                   Provider<BannerRepository> bannerRepositoryProvider) {
        this.adManagerProvider = adManagerProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
    }

    @Override
    public SendBannersCountAndRankUseCase get() {
        // The policy is resolved before the repository; if the first provider throws, the second
        // is never asked and no use case is built.
        return newInstance(adManagerProvider.get(), bannerRepositoryProvider.get());
    }

    public static SendBannersCountAndRankUseCase_Factory create(Provider<AdDisplayPolicy> adManagerProvider,
                                                                Provider<BannerRepository> bannerRepositoryProvider) {
        return new SendBannersCountAndRankUseCase_Factory(adManagerProvider, bannerRepositoryProvider);
    }

    public static SendBannersCountAndRankUseCase newInstance(AdDisplayPolicy adManager, BannerRepository bannerRepository) {
        return new SendBannersCountAndRankUseCase(adManager, bannerRepository);
    }
}
