/*
 * Declares one method through which a BluetoothSelection receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.activites;

public interface BluetoothSelection_GeneratedInjector {
  void injectBluetoothSelection(BluetoothSelection bluetoothSelection);
}
