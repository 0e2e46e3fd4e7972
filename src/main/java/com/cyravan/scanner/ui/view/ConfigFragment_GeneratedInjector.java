/*
 * Declares one method through which a ConfigFragment receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view;

public interface ConfigFragment_GeneratedInjector {
  void injectConfigFragment(ConfigFragment configFragment);
}
