/*
 * Builds StepRepository objects from a StepApi taken from the held Provider. get() resolves the
 * api on each call, and newInstance constructs the repository from an api already available.
 */
package com.cyravan.scanner.data.repositories;

import com.cyravan.scanner.data.api.StepApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepRepository_Factory implements Factory<StepRepository> {
  private final Provider<StepApi> apiProvider;

  public StepRepository_Factory(Provider<StepApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StepRepository get() {
    // Every call produces a new StepRepository, because the factory keeps only the provider and no
    // instance.
    return newInstance(apiProvider.get());
  }

  public static StepRepository_Factory create(Provider<StepApi> apiProvider) {
    return new StepRepository_Factory(apiProvider);
  }

  public static StepRepository newInstance(StepApi api) {
    return new StepRepository(api);
  }
}
