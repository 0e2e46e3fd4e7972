/*
 * Serves the ShippingLabel made by NetworkModule.provideShippingLabel to Dagger, reusing one
 * factory instance created on the first create call. get and the static provideShippingLabel both
 * call the module each time, and a null from the module is rejected by checkNotNullFromProvides
 * before any consumer sees it.
 */
package com.cyravan.scanner.di;

import com.cyravan.scanner.data.api.ShippingLabel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideShippingLabelFactory implements Factory<ShippingLabel> {
  @Override
  public ShippingLabel get() {
    return provideShippingLabel();
  }

  public static NetworkModule_ProvideShippingLabelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingLabel provideShippingLabel() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideShippingLabel());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideShippingLabelFactory INSTANCE = new NetworkModule_ProvideShippingLabelFactory();
  }
}
