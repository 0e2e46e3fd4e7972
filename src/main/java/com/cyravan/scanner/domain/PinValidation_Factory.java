/*
 * Builds PinValidation objects for Dagger from a provider of PinRepository, either through get on
 * a factory instance or through the static newInstance helper.
 */
package com.cyravan.scanner.domain;

import com.cyravan.scanner.data.repositories.PinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinValidation_Factory implements Factory<PinValidation> {
  private final Provider<PinRepository> repositoryProvider;

  public PinValidation_Factory(Provider<PinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PinValidation get() {
    // Each call draws a repository from the provider and constructs a new PinValidation; this
    // factory keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static PinValidation_Factory create(Provider<PinRepository> repositoryProvider) {
    return new PinValidation_Factory(repositoryProvider);
  }

  public static PinValidation newInstance(PinRepository repository) {
    return new PinValidation(repository);
  }
}
