/*
 * Dagger-style provider that wraps one ImpressionRepository provider and builds a new
 * SendSponsorImpressionUseCase from it through newInstance on every get.
 */
package com.branotra.sm.data.masterpass.domain;

import com.branotra.sm.data.repository.ImpressionRepository;

import dagger.internal.Provider;

public final class SendSponsorImpressionUseCase_Factory implements Provider {
    private final Provider impressionRepositoryProvider;

    private SendSponsorImpressionUseCase_Factory(Provider impressionRepositoryProvider) {
        this.impressionRepositoryProvider = impressionRepositoryProvider;
    }

    public static SendSponsorImpressionUseCase_Factory create(Provider impressionRepositoryProvider) {
        return new SendSponsorImpressionUseCase_Factory(impressionRepositoryProvider);
    }

    /**
     * Static, so it builds the use case from a ready repository without a provider.
     */
    public static SendSponsorImpressionUseCase newInstance(ImpressionRepository impressionRepository) {
        return new SendSponsorImpressionUseCase(impressionRepository);
    }

    @Override
    public SendSponsorImpressionUseCase get() {
        // The provider is raw, so a wrong type fails here with a ClassCastException, and no
        // instance is cached between calls.
        return newInstance((ImpressionRepository)this.impressionRepositoryProvider.get());
    }
}
