/*
 * Builds ShippingLabelRepository objects from a ShippingLabel api and an SODao, each supplied by
 * its own Provider. get() resolves both on every call and hands them, api first, to newInstance,
 * which calls the two-argument constructor directly.
 */
package com.cyravan.scanner.data.repositories;

import com.cyravan.scanner.data.api.ShippingLabel;
import com.cyravan.scanner.data.entities.SODao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShippingLabelRepository_Factory implements Factory<ShippingLabelRepository> {
  private final Provider<ShippingLabel> apiProvider;

  private final Provider<SODao> daoProvider;

  public ShippingLabelRepository_Factory(Provider<ShippingLabel> apiProvider,
      Provider<SODao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ShippingLabelRepository get() {
    // Both providers are read on each call, so every call returns a new repository and nothing is
    // held between calls.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static ShippingLabelRepository_Factory create(Provider<ShippingLabel> apiProvider,
      Provider<SODao> daoProvider) {
    return new ShippingLabelRepository_Factory(apiProvider, daoProvider);
  }

  public static ShippingLabelRepository newInstance(ShippingLabel api, SODao dao) {
    return new ShippingLabelRepository(api, dao);
  }
}
