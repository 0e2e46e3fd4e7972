/*
 * Declares one method through which a DCFragment receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.fragments;

public interface DCFragment_GeneratedInjector {
  void injectDCFragment(DCFragment dcFragment);
}
