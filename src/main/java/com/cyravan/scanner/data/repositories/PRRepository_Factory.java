/*
 * Builds PRRepository objects from a PRApi and a PRDao. Each comes from its own Provider and is
 * resolved freshly on every get() call before being passed to newInstance.
 */
package com.cyravan.scanner.data.repositories;

import com.cyravan.scanner.data.api.PRApi;
import com.cyravan.scanner.data.entities.PRDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PRRepository_Factory implements Factory<PRRepository> {
  private final Provider<PRApi> apiProvider;

  private final Provider<PRDao> prDaoProvider;

  public PRRepository_Factory(Provider<PRApi> apiProvider, Provider<PRDao> prDaoProvider) {
    this.apiProvider = apiProvider;
    this.prDaoProvider = prDaoProvider;
  }

  @Override
  public PRRepository get() {
    // Both providers are read on every call, so no PRRepository is cached inside this factory.
    return newInstance(apiProvider.get(), prDaoProvider.get());
  }

  public static PRRepository_Factory create(Provider<PRApi> apiProvider,
      Provider<PRDao> prDaoProvider) {
    return new PRRepository_Factory(apiProvider, prDaoProvider);
  }

  public static PRRepository newInstance(PRApi api, PRDao prDao) {
    return new PRRepository(api, prDao);
  }
}
