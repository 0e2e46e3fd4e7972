/*
 * Builds BTViewModel objects for Dagger from a BluetoothManager provider, either through get on a
 * factory instance or through the static newInstance helper.
 */
package com.cyravan.scanner.ui.viewmodel;

import com.cyravan.scanner.util.bt.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BTViewModel_Factory implements Factory<BTViewModel> {
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public BTViewModel_Factory(Provider<BluetoothManager> bluetoothManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BTViewModel get() {
    // Each call draws a BluetoothManager from the provider and constructs a new BTViewModel; any
    // sharing comes from the provider's scope.
    return newInstance(bluetoothManagerProvider.get());
  }

  public static BTViewModel_Factory create(Provider<BluetoothManager> bluetoothManagerProvider) {
    return new BTViewModel_Factory(bluetoothManagerProvider);
  }

  public static BTViewModel newInstance(BluetoothManager bluetoothManager) {
    return new BTViewModel(bluetoothManager);
  }
}
