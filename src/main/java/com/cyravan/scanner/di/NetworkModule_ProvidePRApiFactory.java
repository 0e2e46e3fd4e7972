/*
 * Supplies PRApi from NetworkModule. The factory is stateless, so one shared instance serves every
 * caller.
 */
package com.cyravan.scanner.di;

import com.cyravan.scanner.data.api.PRApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidePRApiFactory implements Factory<PRApi> {
  @Override
  public PRApi get() {
    return providePRApi();
  }

  public static NetworkModule_ProvidePRApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PRApi providePRApi() {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePRApi());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidePRApiFactory INSTANCE = new NetworkModule_ProvidePRApiFactory();
  }
}
