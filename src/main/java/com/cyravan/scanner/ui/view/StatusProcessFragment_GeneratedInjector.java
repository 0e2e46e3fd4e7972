/*
 * Declares one method through which a StatusProcessFragment receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view;

public interface StatusProcessFragment_GeneratedInjector {
  void injectStatusProcessFragment(StatusProcessFragment statusProcessFragment);
}
