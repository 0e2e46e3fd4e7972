/*
 * Declares one method through which a BoxDetails receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view;

public interface BoxDetails_GeneratedInjector {
  void injectBoxDetails(BoxDetails boxDetails);
}
