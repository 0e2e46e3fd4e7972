/*
 * Declares one method through which a StepContainer receives its injected dependencies.
 */
package com.cyravan.scanner.ui.view.activites;

public interface StepContainer_GeneratedInjector {
  void injectStepContainer(StepContainer stepContainer);
}
