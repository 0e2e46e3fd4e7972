/*
 * Supplies PreviewsDao by resolving the AppDatabase from its provider and passing it to
 * DataBaseModule.previewsDao. Each get call repeats both steps.
 */
package com.cyravan.scanner.di;

import com.cyravan.scanner.data.entities.AppDatabase;
import com.cyravan.scanner.data.entities.PreviewsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_PreviewsDaoFactory implements Factory<PreviewsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataBaseModule_PreviewsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PreviewsDao get() {
    return previewsDao(appDatabaseProvider.get());
  }

  public static DataBaseModule_PreviewsDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DataBaseModule_PreviewsDaoFactory(appDatabaseProvider);
  }

  public static PreviewsDao previewsDao(AppDatabase appDatabase) {
    // A null DAO from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.previewsDao(appDatabase));
  }
}
