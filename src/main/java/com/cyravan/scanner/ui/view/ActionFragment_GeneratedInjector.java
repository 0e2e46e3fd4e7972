/*
 * Declares one method through which an ActionFragment receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view;

public interface ActionFragment_GeneratedInjector {
  void injectActionFragment(ActionFragment actionFragment);
}
