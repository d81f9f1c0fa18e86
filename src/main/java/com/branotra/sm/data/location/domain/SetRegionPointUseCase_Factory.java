package com.branotra.sm.data.location.domain;

import com.branotra.sm.data.eta.GetEtaUseCase;
import com.branotra.sm.data.repository.LocationRepository;

import dr.c;

import app.address.AddressSelectionManager;

/**
 * All three providers are typed c, so create() accepts them in any order. Only the casts in get()
 * reveal a mix-up, as ClassCastException.
 */
public final class SetRegionPointUseCase_Factory implements c {
    private final c locationRepositoryProvider;

    private final c addressSelectionManagerProvider;

    private final c getEtaUseCaseProvider;

    private SetRegionPointUseCase_Factory(c locationRepositoryProvider,
                                          c addressSelectionManagerProvider,
                                          c getEtaUseCaseProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.addressSelectionManagerProvider = addressSelectionManagerProvider;
        this.getEtaUseCaseProvider = getEtaUseCaseProvider;
    }

    @Override
    public SetRegionPointUseCase get() {
        // Providers are read left to right: repository, then selection manager, then ETA use case.
        // Each call yields a new use case.
        return newInstance((LocationRepository) locationRepositoryProvider.get(), (AddressSelectionManager) addressSelectionManagerProvider.get(), (GetEtaUseCase) getEtaUseCaseProvider.get());
    }

    public static SetRegionPointUseCase_Factory create(c locationRepositoryProvider,
                                                       c addressSelectionManagerProvider,
                                                       c getEtaUseCaseProvider) {
        return new SetRegionPointUseCase_Factory(locationRepositoryProvider, addressSelectionManagerProvider, getEtaUseCaseProvider);
    }

    public static SetRegionPointUseCase newInstance(LocationRepository locationRepository,
                                                    AddressSelectionManager addressSelectionManager,
                                                    GetEtaUseCase getEtaUseCase) {
        return new SetRegionPointUseCase(locationRepository, addressSelectionManager, getEtaUseCase);
    }
}
