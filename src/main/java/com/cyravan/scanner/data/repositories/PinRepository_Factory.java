/*
 * Builds PinRepository objects from a PinApi taken from the held Provider. create wraps a
 * provider, and newInstance constructs a repository directly.
 */
package com.cyravan.scanner.data.repositories;

import com.cyravan.scanner.data.api.PinApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinRepository_Factory implements Factory<PinRepository> {
  private final Provider<PinApi> apiProvider;

  public PinRepository_Factory(Provider<PinApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PinRepository get() {
    // A new PinRepository is constructed on every call, with a PinApi freshly requested from the
    // provider.
    return newInstance(apiProvider.get());
  }

  public static PinRepository_Factory create(Provider<PinApi> apiProvider) {
    return new PinRepository_Factory(apiProvider);
  }

  public static PinRepository newInstance(PinApi api) {
    return new PinRepository(api);
  }
}
