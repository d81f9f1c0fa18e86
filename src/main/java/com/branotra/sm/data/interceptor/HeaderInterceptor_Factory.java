/*
 * Dagger factory for HeaderInterceptor, which needs a Context, a LastLocation, an
 * AddressSelectionManager and a manager-package PreferenceStore. create stores the four providers,
 * and get pulls one value from each and hands them to newInstance, which calls the constructor in
 * that same order. newInstance can also be called directly with ready instances, skipping the
 * providers.
 */
package com.branotra.sm.data.interceptor;

import android.content.Context;

import com.branotra.sm.location.LastLocation;
import com.branotra.sm.manager.PreferenceStore;

import dagger.internal.Provider;

import app.address.AddressSelectionManager;

public final class HeaderInterceptor_Factory implements Provider {
  private final Provider contextProvider;

  /**
   * Named for a location store, yet get casts its value to LastLocation.
   */
  private final Provider locationStoreProvider;

  private final Provider addressSelectionManagerProvider;

  /**
   * Despite its name, this provider has to supply com.branotra.sm.manager.PreferenceStore.
   */
  private final Provider headerInterceptorManagerProvider;

  private HeaderInterceptor_Factory(Provider contextProvider,
      Provider locationStoreProvider,
      Provider addressSelectionManagerProvider,
      Provider headerInterceptorManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.addressSelectionManagerProvider = addressSelectionManagerProvider;
    this.headerInterceptorManagerProvider = headerInterceptorManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Queries the four providers in constructor order; a provider supplying an object of another
    // type fails with ClassCastException only when get runs, not when create is called.
    return newInstance((Context) contextProvider.get(), (LastLocation) locationStoreProvider.get(), (AddressSelectionManager) addressSelectionManagerProvider.get(), (PreferenceStore) headerInterceptorManagerProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider contextProvider,
      Provider locationStoreProvider,
      Provider addressSelectionManagerProvider,
      Provider headerInterceptorManagerProvider) {
    return new HeaderInterceptor_Factory(contextProvider, locationStoreProvider, addressSelectionManagerProvider, headerInterceptorManagerProvider);
  }

  /**
   * Parameter order must stay aligned with both the HeaderInterceptor constructor and the casts in
   * get.
   */
  public static HeaderInterceptor newInstance(Context context,
      LastLocation locationStore, AddressSelectionManager addressSelectionManager,
      PreferenceStore headerInterceptorManager) {
    return new HeaderInterceptor(context, locationStore, addressSelectionManager, headerInterceptorManager);
  }
}
