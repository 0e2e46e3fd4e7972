/*
 * Supplies SODao by resolving the AppDatabase from its provider and passing it to
 * DataBaseModule.soDao. Each get repeats both steps.
 */
package com.cyravan.scanner.di;

import com.cyravan.scanner.data.entities.AppDatabase;
import com.cyravan.scanner.data.entities.SODao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_SoDaoFactory implements Factory<SODao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataBaseModule_SoDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SODao get() {
    return soDao(appDatabaseProvider.get());
  }

  public static DataBaseModule_SoDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DataBaseModule_SoDaoFactory(appDatabaseProvider);
  }

  public static SODao soDao(AppDatabase appDatabase) {
    // A null DAO from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.soDao(appDatabase));
  }
}
