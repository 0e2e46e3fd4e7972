/*
 * Creates a PinViewModel on each get, asking the stored provider for a PinValidation at that
 * moment rather than when the factory is built.
 */
package com.cyravan.scanner.ui.viewmodel;

import com.cyravan.scanner.domain.PinValidation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinViewModel_Factory implements Factory<PinViewModel> {
  private final Provider<PinValidation> pinValidationProvider;

  public PinViewModel_Factory(Provider<PinValidation> pinValidationProvider) {
    this.pinValidationProvider = pinValidationProvider;
  }

  @Override
  public PinViewModel get() {
    return newInstance(pinValidationProvider.get());
  }

  public static PinViewModel_Factory create(Provider<PinValidation> pinValidationProvider) {
    return new PinViewModel_Factory(pinValidationProvider);
  }

  /**
   * Construction path shared by get; code that already holds a PinValidation can call it directly.
   */
  public static PinViewModel newInstance(PinValidation pinValidation) {
    return new PinViewModel(pinValidation);
  }
}
