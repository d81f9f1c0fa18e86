/*
 * Supplies SetRegionPointUseCase objects that combine the location repository, an
 * AddressSelectionManager and the ETA use case. create() records the three providers without
 * calling them. get() asks each provider for its value in declaration order, casts it to the
 * expected type and passes the three to newInstance, which constructs a new use case per call.
 */
package com.branotra.sm.data.location.domain;

import com.branotra.sm.data.eta.GetEtaUseCase;
import com.branotra.sm.data.repository.LocationRepository;

import dagger.internal.Provider;

import app.address.AddressSelectionManager;

/**
 * All three providers are typed Provider, so create() accepts them in any order. Only the casts in get()
 * reveal a mix-up, as ClassCastException.
 */
public final class SetRegionPointUseCase_Factory implements Provider {
    private final Provider locationRepositoryProvider;

    private final Provider addressSelectionManagerProvider;

    private final Provider getEtaUseCaseProvider;

    private SetRegionPointUseCase_Factory(Provider locationRepositoryProvider,
                                          Provider addressSelectionManagerProvider,
                                          Provider getEtaUseCaseProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.addressSelectionManagerProvider = addressSelectionManagerProvider;
        this.getEtaUseCaseProvider = getEtaUseCaseProvider;
    }

    @Override
    public SetRegionPointUseCase get() {
        // A null from any provider passes its cast and goes to the constructor as is; only a
        // non-null object of the wrong type fails here.
        return newInstance((LocationRepository) locationRepositoryProvider.get(), (AddressSelectionManager) addressSelectionManagerProvider.get(), (GetEtaUseCase) getEtaUseCaseProvider.get());
    }

    public static SetRegionPointUseCase_Factory create(Provider locationRepositoryProvider,
                                                       Provider addressSelectionManagerProvider,
                                                       Provider getEtaUseCaseProvider) {
        return new SetRegionPointUseCase_Factory(locationRepositoryProvider, addressSelectionManagerProvider, getEtaUseCaseProvider);
    }

    /**
     * Takes the same three dependencies in the same order as create(), but already typed, so the
     * compiler checks them here.
     */
    public static SetRegionPointUseCase newInstance(LocationRepository locationRepository,
                                                    AddressSelectionManager addressSelectionManager,
                                                    GetEtaUseCase getEtaUseCase) {
        return new SetRegionPointUseCase(locationRepository, addressSelectionManager, getEtaUseCase);
    }
}
