/*
 * Supplies BTViewModel's view model key string as a Dagger Factory through one shared instance;
 * get and provide both return KeyModule's value.
 */
package com.cyravan.scanner.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BTViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BTViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the provides method yields null, so no caller ever gets
    // a null key.
    return Preconditions.checkNotNullFromProvides(BTViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class: the single instance is built only when create first accesses this class.
  private static final class InstanceHolder {
    private static final BTViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BTViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
