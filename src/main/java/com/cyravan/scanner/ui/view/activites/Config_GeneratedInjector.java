/*
 * Declares one method through which a Config receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.activites;

public interface Config_GeneratedInjector {
  void injectConfig(Config config);
}
