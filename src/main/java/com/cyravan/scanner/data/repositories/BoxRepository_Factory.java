/*
 * Builds a BoxRepository from a BoxApi taken from the held Provider. Dagger calls get(), and
 * newInstance lets a caller pass an api it already has.
 */
package com.cyravan.scanner.data.repositories;

import com.cyravan.scanner.data.api.BoxApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoxRepository_Factory implements Factory<BoxRepository> {
  private final Provider<BoxApi> apiProvider;

  public BoxRepository_Factory(Provider<BoxApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BoxRepository get() {
    // The provider is asked for a BoxApi on every call, and a new BoxRepository is constructed
    // each time.
    return newInstance(apiProvider.get());
  }

  public static BoxRepository_Factory create(Provider<BoxApi> apiProvider) {
    return new BoxRepository_Factory(apiProvider);
  }

  public static BoxRepository newInstance(BoxApi api) {
    return new BoxRepository(api);
  }
}
