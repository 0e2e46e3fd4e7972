/*
 * Declares one method through which a BoxDetailsActivity receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.activites;

public interface BoxDetailsActivity_GeneratedInjector {
  void injectBoxDetailsActivity(BoxDetailsActivity boxDetailsActivity);
}
