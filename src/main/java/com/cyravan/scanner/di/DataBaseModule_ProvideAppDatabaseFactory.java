/*
 * Supplies the AppDatabase by taking a Context from its provider and handing it to
 * DataBaseModule.provideAppDatabase. Each get call asks the module again.
 */
package com.cyravan.scanner.di;

import android.content.Context;

import com.cyravan.scanner.data.entities.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> appContextProvider;

  public DataBaseModule_ProvideAppDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(appContextProvider.get());
  }

  public static DataBaseModule_ProvideAppDatabaseFactory create(Provider<Context> appContextProvider) {
    return new DataBaseModule_ProvideAppDatabaseFactory(appContextProvider);
  }

  public static AppDatabase provideAppDatabase(Context appContext) {
    // A null database from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideAppDatabase(appContext));
  }
}
