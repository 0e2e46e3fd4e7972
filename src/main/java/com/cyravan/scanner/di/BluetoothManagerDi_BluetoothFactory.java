/*
 * Supplies the BluetoothManager from BluetoothManagerDi. The factory holds no state, so the one
 * InstanceHolder instance serves every caller, while each get asks the module again.
 */
package com.cyravan.scanner.di;

import com.cyravan.scanner.util.bt.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothManagerDi_BluetoothFactory implements Factory<BluetoothManager> {
  @Override
  public BluetoothManager get() {
    return bluetooth();
  }

  public static BluetoothManagerDi_BluetoothFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothManager bluetooth() {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(BluetoothManagerDi.INSTANCE.bluetooth());
  }

  private static final class InstanceHolder {
    private static final BluetoothManagerDi_BluetoothFactory INSTANCE = new BluetoothManagerDi_BluetoothFactory();
  }
}
