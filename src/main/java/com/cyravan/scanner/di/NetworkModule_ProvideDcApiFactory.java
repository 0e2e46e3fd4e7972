/*
 * Supplies DcApi from NetworkModule. The factory is stateless, so one shared instance serves every
 * caller.
 */
package com.cyravan.scanner.di;

import com.cyravan.scanner.data.api.DcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideDcApiFactory implements Factory<DcApi> {
  @Override
  public DcApi get() {
    return provideDcApi();
  }

  public static NetworkModule_ProvideDcApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DcApi provideDcApi() {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDcApi());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideDcApiFactory INSTANCE = new NetworkModule_ProvideDcApiFactory();
  }
}
