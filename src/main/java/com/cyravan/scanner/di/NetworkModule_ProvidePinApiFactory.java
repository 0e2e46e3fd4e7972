/*
 * Hands Dagger the PinApi built by NetworkModule.providePinApi, with one shared factory instance
 * serving every request. Each get call asks the module again, and a null result fails at once
 * inside checkNotNullFromProvides instead of being injected.
 */
package com.cyravan.scanner.di;

import com.cyravan.scanner.data.api.PinApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidePinApiFactory implements Factory<PinApi> {
  @Override
  public PinApi get() {
    return providePinApi();
  }

  public static NetworkModule_ProvidePinApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinApi providePinApi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePinApi());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidePinApiFactory INSTANCE = new NetworkModule_ProvidePinApiFactory();
  }
}
