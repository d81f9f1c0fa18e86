/*
 * Supplies MapTypeStore objects built from an Android Context and a LocationTracker; each get()
 * fetches both from their providers and constructs a new store through newInstance.
 */
package com.branotra.sm.data.map;

import android.content.Context;

import com.branotra.sm.location.LocationTracker;

import dagger.internal.Provider;

public final class MapTypeStore_Factory implements Provider {
    private final Provider contextProvider;

  /**
   * get() casts this provider's value to LocationTracker, so it must supply one.
   */
  private final Provider locationHandlerProvider;

  private MapTypeStore_Factory(Provider contextProvider,
      Provider locationHandlerProvider) {
    this.contextProvider = contextProvider;
    this.locationHandlerProvider = locationHandlerProvider;
  }

  @Override
  public MapTypeStore get() {
    // Context comes first. Both providers share type Provider, so their order is not checked at compile
    // time.
    return newInstance((Context) contextProvider.get(), (LocationTracker) locationHandlerProvider.get());
  }

  public static MapTypeStore_Factory create(Provider contextProvider,
      Provider locationHandlerProvider) {
    return new MapTypeStore_Factory(contextProvider, locationHandlerProvider);
  }

  /**
   * Callers that hold both objects can build a store here without the providers.
   */
  public static MapTypeStore newInstance(Context context, LocationTracker locationTracker) {
    return new MapTypeStore(context, locationTracker);
  }
}
