/*
 * Supplies PRDao by resolving the AppDatabase from its provider and passing it to
 * DataBaseModule.prDao. Each get repeats both steps.
 */
package com.cyravan.scanner.di;

import com.cyravan.scanner.data.entities.AppDatabase;
import com.cyravan.scanner.data.entities.PRDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_PrDaoFactory implements Factory<PRDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataBaseModule_PrDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PRDao get() {
    return prDao(appDatabaseProvider.get());
  }

  public static DataBaseModule_PrDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DataBaseModule_PrDaoFactory(appDatabaseProvider);
  }

  public static PRDao prDao(AppDatabase appDatabase) {
    // A null DAO from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.prDao(appDatabase));
  }
}
