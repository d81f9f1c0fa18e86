/*
 * Assembles GetEtaUseCase instances from four collaborators: a company store, an address selection
 * manager, a location tracker and a deliveries repository. Each is pulled from its provider only
 * when get is called and passed to the constructor in that fixed order. The factory itself holds
 * nothing but the four providers, set once by create.
 */
package com.branotra.sm.data.eta;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.DeliveriesRepository;
import com.branotra.sm.location.LocationTracker;

import dagger.internal.Provider;

import app.address.AddressSelectionManager;

public final class GetEtaUseCase_Factory implements Provider<GetEtaUseCase> {
  private final Provider<CompanyStore> companyStoreProvider;

  private final Provider<AddressSelectionManager> addressSelectionManagerProvider;

  private final Provider<LocationTracker> locationHandlerProvider;

  private final Provider<DeliveriesRepository> deliveriesRepositoryProvider;

  /**
   * Private, so create is the only way to obtain the factory; it just keeps the providers and
   * resolves none of them.
   */
  private GetEtaUseCase_Factory(Provider<CompanyStore> companyStoreProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider,
      Provider<LocationTracker> locationHandlerProvider,
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    this.companyStoreProvider = companyStoreProvider;
    this.addressSelectionManagerProvider = addressSelectionManagerProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.deliveriesRepositoryProvider = deliveriesRepositoryProvider;
  }

  @Override
  public GetEtaUseCase get() {
    // Providers resolve left to right: company store, address selection manager, location tracker,
    // then deliveries repository. An exception from any of them aborts the call before a use case
    // exists, and every successful call yields a new GetEtaUseCase.
    return newInstance(companyStoreProvider.get(), addressSelectionManagerProvider.get(), locationHandlerProvider.get(), deliveriesRepositoryProvider.get());
  }

  public static GetEtaUseCase_Factory create(
      Provider<CompanyStore> companyStoreProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider,
      Provider<LocationTracker> locationHandlerProvider,
      Provider<DeliveriesRepository> deliveriesRepositoryProvider) {
    return new GetEtaUseCase_Factory(companyStoreProvider, addressSelectionManagerProvider, locationHandlerProvider, deliveriesRepositoryProvider);
  }

  /**
   * Builds the use case from collaborators that are already resolved, skipping the providers; the
   * argument order here must match the GetEtaUseCase constructor.
   */
  public static GetEtaUseCase newInstance(CompanyStore companyStore,
      AddressSelectionManager addressSelectionManager, LocationTracker locationHandler,
      DeliveriesRepository deliveriesRepository) {
    return new GetEtaUseCase(companyStore, addressSelectionManager, locationHandler, deliveriesRepository);
  }
}
