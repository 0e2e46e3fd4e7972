/*
 * Creates ViewModelScan, which takes no dependencies, so create returns one shared factory while
 * each get still constructs a new view model.
 */
package com.cyravan.scanner.ui.viewmodel;

import dagger.internal.Factory;

public final class ViewModelScan_Factory implements Factory<ViewModelScan> {
  @Override
  public ViewModelScan get() {
    return newInstance();
  }

  public static ViewModelScan_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewModelScan newInstance() {
    return new ViewModelScan();
  }

  private static final class InstanceHolder {
    private static final ViewModelScan_Factory INSTANCE = new ViewModelScan_Factory();
  }
}
