/*
 * Declares one method through which a BoxScan receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.activites;

public interface BoxScan_GeneratedInjector {
  void injectBoxScan(BoxScan boxScan);
}
