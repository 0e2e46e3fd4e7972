/*
 * Declares one method through which a StepPacking receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.activites;

public interface StepPacking_GeneratedInjector {
  void injectStepPacking(StepPacking stepPacking);
}
