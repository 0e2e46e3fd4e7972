/*
 * Serves ShippingLabelViewModel's key to Dagger. create returns one instance built once when the
 * holder class initializes, and provide passes KeyModule.provide's string through
 * checkNotNullFromProvides, which throws on null rather than letting it into the key set.
 */
package com.cyravan.scanner.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShippingLabelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingLabelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
