/*
 * Declares one method through which a LocationActivity receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.activites;

public interface LocationActivity_GeneratedInjector {
  void injectLocationActivity(LocationActivity locationActivity);
}
