package com.branotra.sm.data.map;

import android.content.Context;

import com.branotra.sm.location.LocationTracker;

import dr.c;

public final class MapTypeStore_Factory implements c {
    private final c contextProvider;

  /**
   * Despite its name, this provider must yield a LocationTracker. get() casts it and throws
   * ClassCastException otherwise.
   */
  private final c locationHandlerProvider;

  private MapTypeStore_Factory(c contextProvider,
      c locationHandlerProvider) {
    this.contextProvider = contextProvider;
    this.locationHandlerProvider = locationHandlerProvider;
  }

  @Override
  public MapTypeStore get() {
    // Context comes first. Both providers share type c, so their order is not checked at compile
    // time.
    return newInstance((Context) contextProvider.get(), (LocationTracker) locationHandlerProvider.get());
  }

  public static MapTypeStore_Factory create(c contextProvider,
      c locationHandlerProvider) {
    return new MapTypeStore_Factory(contextProvider, locationHandlerProvider);
  }

  public static MapTypeStore newInstance(Context context, LocationTracker locationTracker) {
    return new MapTypeStore(context, locationTracker);
  }
}
