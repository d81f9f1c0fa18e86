/*
 * Builds OrderNotesLocalDataSource objects on top of an AppDatabase supplied by a provider.
 * create() stores the provider, which is queried only in get(). get() casts the provider's value
 * to AppDatabase and constructs a new data source on each call.
 */
package com.branotra.sm.data.ordernotes;

import com.branotra.sm.database.AppDatabase;

import dagger.internal.Provider;

public final class OrderNotesLocalDataSource_Factory implements Provider {
  private final Provider appDatabaseProvider;

  private OrderNotesLocalDataSource_Factory(Provider appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderNotesLocalDataSource get() {
    return newInstance((AppDatabase) appDatabaseProvider.get());
  }

  public static OrderNotesLocalDataSource_Factory create(
          Provider appDatabaseProvider) {
    return new OrderNotesLocalDataSource_Factory(appDatabaseProvider);
  }

  public static OrderNotesLocalDataSource newInstance(AppDatabase appDatabase) {
    return new OrderNotesLocalDataSource(appDatabase);
  }
}
