/*
 * Hands Dagger the DCViewModel key string through one shared factory instance. Both get and the
 * static provide return KeyModule.provide's value after checkNotNullFromProvides, which throws if
 * that method yields null.
 */
package com.cyravan.scanner.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DCViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
