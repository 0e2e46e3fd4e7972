/*
 * Declares one method through which a PinFragment receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view;

public interface PinFragment_GeneratedInjector {
  void injectPinFragment(PinFragment pinFragment);
}
