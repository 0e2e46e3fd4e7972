/*
 * Supplies the ShipEngine built by NetworkModule.provideShipEngine to Dagger through a single
 * factory instance held lazily in InstanceHolder. Every get goes back to the module, and
 * checkNotNullFromProvides throws if the module returns null, so no null ShipEngine is ever
 * injected.
 */
package com.cyravan.scanner.di;

import com.cyravan.scanner.data.api.ShipEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideShipEngineFactory implements Factory<ShipEngine> {
  @Override
  public ShipEngine get() {
    return provideShipEngine();
  }

  public static NetworkModule_ProvideShipEngineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShipEngine provideShipEngine() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideShipEngine());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideShipEngineFactory INSTANCE = new NetworkModule_ProvideShipEngineFactory();
  }
}
