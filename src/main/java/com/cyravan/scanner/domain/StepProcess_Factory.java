/*
 * Builds StepProcess objects for Dagger from a provider of StepRepository, either through get on a
 * factory instance or through the static newInstance helper.
 */
package com.cyravan.scanner.domain;

import com.cyravan.scanner.data.repositories.StepRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepProcess_Factory implements Factory<StepProcess> {
  private final Provider<StepRepository> repositoryProvider;

  public StepProcess_Factory(Provider<StepRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StepProcess get() {
    // Each call pulls a repository from the provider and makes a new StepProcess; this factory
    // holds no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static StepProcess_Factory create(Provider<StepRepository> repositoryProvider) {
    return new StepProcess_Factory(repositoryProvider);
  }

  public static StepProcess newInstance(StepRepository repository) {
    return new StepProcess(repository);
  }
}
