/*
 * Builds ShipEngineRepository objects from a ShipEngine api taken from the held Provider. get()
 * asks the provider on each call, and newInstance constructs the repository from an api in hand.
 */
package com.cyravan.scanner.data.repositories;

import com.cyravan.scanner.data.api.ShipEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShipEngineRepository_Factory implements Factory<ShipEngineRepository> {
  private final Provider<ShipEngine> apiProvider;

  public ShipEngineRepository_Factory(Provider<ShipEngine> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShipEngineRepository get() {
    // The provider is consulted on every call, and a fresh ShipEngineRepository wraps whatever it
    // returns.
    return newInstance(apiProvider.get());
  }

  public static ShipEngineRepository_Factory create(Provider<ShipEngine> apiProvider) {
    return new ShipEngineRepository_Factory(apiProvider);
  }

  public static ShipEngineRepository newInstance(ShipEngine api) {
    return new ShipEngineRepository(api);
  }
}
