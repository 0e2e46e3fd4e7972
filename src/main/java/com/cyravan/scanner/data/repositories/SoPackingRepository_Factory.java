/*
 * Builds SoPackingRepository objects from an SOPackingDao, which needs no network api. The dao
 * comes from the held Provider on each get() call, and newInstance performs the construction.
 */
package com.cyravan.scanner.data.repositories;

import com.cyravan.scanner.data.entities.SOPackingDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoPackingRepository_Factory implements Factory<SoPackingRepository> {
  private final Provider<SOPackingDao> soPackingDaoProvider;

  public SoPackingRepository_Factory(Provider<SOPackingDao> soPackingDaoProvider) {
    this.soPackingDaoProvider = soPackingDaoProvider;
  }

  @Override
  public SoPackingRepository get() {
    // A new SoPackingRepository is constructed on every call, around a dao freshly requested from
    // the provider.
    return newInstance(soPackingDaoProvider.get());
  }

  public static SoPackingRepository_Factory create(Provider<SOPackingDao> soPackingDaoProvider) {
    return new SoPackingRepository_Factory(soPackingDaoProvider);
  }

  public static SoPackingRepository newInstance(SOPackingDao soPackingDao) {
    return new SoPackingRepository(soPackingDao);
  }
}
