/*
 * Declares one method through which a DCActivity receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.activites;

public interface DCActivity_GeneratedInjector {
  void injectDCActivity(DCActivity dcActivity);
}
