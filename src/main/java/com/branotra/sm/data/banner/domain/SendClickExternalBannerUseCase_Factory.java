/*
 * Builds SendClickExternalBannerUseCase objects from three providers: an AdDisplayPolicy, a
 * BannerRepository and a UniqueIdGenerator. The provider interface is written with its full
 * package name rather than imported, but it is the same type the other factories implement. create
 * captures the three providers, and get resolves them in that order on every call. newInstance
 * builds the use case from the resolved values, so no use case is retained between calls.
 */
package com.branotra.sm.data.banner.domain;

import app.navigation.UniqueIdGenerator;

import com.branotra.sm.data.repository.BannerRepository;
import com.branotra.sm.manager.ad.AdDisplayPolicy;


public final class SendClickExternalBannerUseCase_Factory implements dagger.internal.Provider<SendClickExternalBannerUseCase> {
    private final dagger.internal.Provider<AdDisplayPolicy> adManagerProvider;

    private final dagger.internal.Provider<BannerRepository> bannerRepositoryProvider;

    /**
     * Supplies the UniqueIdGenerator that becomes the use case's third constructor argument.
     */
    private final dagger.internal.Provider<UniqueIdGenerator> referrerIdManagerProvider;

    private SendClickExternalBannerUseCase_Factory(dagger.internal.Provider<AdDisplayPolicy> adManagerProvider,
                                                   dagger.internal.Provider<BannerRepository> bannerRepositoryProvider,
                                                   dagger.internal.Provider<UniqueIdGenerator> referrerIdManagerProvider) {
        this.adManagerProvider = adManagerProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
        this.referrerIdManagerProvider = referrerIdManagerProvider;
    }

    @Override
    public SendClickExternalBannerUseCase get() {
        // Three lookups happen per call; if a provider throws, the later ones are skipped and
        // nothing is built.
        return newInstance(adManagerProvider.get(), bannerRepositoryProvider.get(), referrerIdManagerProvider.get());
    }

    public static SendClickExternalBannerUseCase_Factory create(dagger.internal.Provider<AdDisplayPolicy> adManagerProvider,
                                                                dagger.internal.Provider<BannerRepository> bannerRepositoryProvider,
                                                                dagger.internal.Provider<UniqueIdGenerator> referrerIdManagerProvider) {
        return new SendClickExternalBannerUseCase_Factory(adManagerProvider, bannerRepositoryProvider, referrerIdManagerProvider);
    }

    public static SendClickExternalBannerUseCase newInstance(AdDisplayPolicy adManager, BannerRepository bannerRepository,
                                                             UniqueIdGenerator referrerIdManager) {
        return new SendClickExternalBannerUseCase(adManager, bannerRepository, referrerIdManager);
    }
}
