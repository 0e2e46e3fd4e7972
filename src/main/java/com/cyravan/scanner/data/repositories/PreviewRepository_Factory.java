/*
 * Builds PreviewRepository objects backed by a PreviewsDao. The dao is requested from the held
 * Provider on each get() call, and newInstance does the construction.
 */
package com.cyravan.scanner.data.repositories;

import com.cyravan.scanner.data.entities.PreviewsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewRepository_Factory implements Factory<PreviewRepository> {
  private final Provider<PreviewsDao> daoProvider;

  public PreviewRepository_Factory(Provider<PreviewsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PreviewRepository get() {
    // Every call yields a distinct PreviewRepository instance, because newInstance always uses
    // new.
    return newInstance(daoProvider.get());
  }

  public static PreviewRepository_Factory create(Provider<PreviewsDao> daoProvider) {
    return new PreviewRepository_Factory(daoProvider);
  }

  public static PreviewRepository newInstance(PreviewsDao dao) {
    return new PreviewRepository(dao);
  }
}
