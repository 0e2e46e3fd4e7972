/*
 * Creates StepViewModel instances from a PinValidation, the same single dependency PinViewModel
 * takes. The provider is consulted on each get, so every view model receives whatever
 * PinValidation the provider yields at that call.
 */
package com.cyravan.scanner.ui.viewmodel;

import com.cyravan.scanner.domain.PinValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepViewModel_Factory implements Factory<StepViewModel> {
  private final Provider<PinValidation> pinValidationProvider;

  public StepViewModel_Factory(Provider<PinValidation> pinValidationProvider) {
    this.pinValidationProvider = pinValidationProvider;
  }

  @Override
  public StepViewModel get() {
    return newInstance(pinValidationProvider.get());
  }

  public static StepViewModel_Factory create(Provider<PinValidation> pinValidationProvider) {
    return new StepViewModel_Factory(pinValidationProvider);
  }

  public static StepViewModel newInstance(PinValidation pinValidation) {
    return new StepViewModel(pinValidation);
  }
}
