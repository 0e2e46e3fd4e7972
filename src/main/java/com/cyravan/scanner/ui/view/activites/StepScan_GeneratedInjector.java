/*
 * Declares one method through which a StepScan receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.activites;

public interface StepScan_GeneratedInjector {
  void injectStepScan(StepScan stepScan);
}
