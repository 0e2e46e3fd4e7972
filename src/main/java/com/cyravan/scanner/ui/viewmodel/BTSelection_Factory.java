/*
 * Builds BTSelection view models for Dagger from a BluetoothManager provider, either through get
 * on a factory instance or through the static newInstance helper.
 */
package com.cyravan.scanner.ui.viewmodel;

import com.cyravan.scanner.util.bt.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BTSelection_Factory implements Factory<BTSelection> {
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public BTSelection_Factory(Provider<BluetoothManager> bluetoothManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  @Override
  public BTSelection get() {
    // Each call draws a BluetoothManager from the provider and constructs a new BTSelection; the
    // factory itself caches nothing.
    return newInstance(bluetoothManagerProvider.get());
  }

  public static BTSelection_Factory create(Provider<BluetoothManager> bluetoothManagerProvider) {
    return new BTSelection_Factory(bluetoothManagerProvider);
  }

  public static BTSelection newInstance(BluetoothManager bluetoothManager) {
    return new BTSelection(bluetoothManager);
  }
}
