/*
 * Makes CupsViewModel objects, which need no dependencies, through one shared factory instance or
 * through newInstance.
 */
package com.cyravan.scanner.ui.viewmodel;

import dagger.internal.Factory;

public final class CupsViewModel_Factory implements Factory<CupsViewModel> {
  @Override
  public CupsViewModel get() {
    return newInstance();
  }

  public static CupsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CupsViewModel newInstance() {
    return new CupsViewModel();
  }

  /**
   * Holder idiom: the instance is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final CupsViewModel_Factory INSTANCE = new CupsViewModel_Factory();
  }
}
