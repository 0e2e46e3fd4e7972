/*
 * Declares one method through which a PackingFragment receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view;

public interface PackingFragment_GeneratedInjector {
  void injectPackingFragment(PackingFragment packingFragment);
}
