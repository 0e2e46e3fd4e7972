/*
 * Supplies BoxApi from NetworkModule. The factory is stateless, so one shared instance serves
 * every caller.
 */
package com.cyravan.scanner.di;

import com.cyravan.scanner.data.api.BoxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBoxApiFactory implements Factory<BoxApi> {
  @Override
  public BoxApi get() {
    return provideBoxApi();
  }

  public static NetworkModule_ProvideBoxApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoxApi provideBoxApi() {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBoxApi());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideBoxApiFactory INSTANCE = new NetworkModule_ProvideBoxApiFactory();
  }
}
