/*
 * Declares one method through which a PrinterSelection receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.activites;

public interface PrinterSelection_GeneratedInjector {
  void injectPrinterSelection(PrinterSelection printerSelection);
}
