/*
 * Builds BoxAction objects for Dagger from a provider of BoxRepository, either through get on a
 * factory instance or directly through the static newInstance helper.
 */
package com.cyravan.scanner.domain;

import com.cyravan.scanner.data.repositories.BoxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxAction_Factory implements Factory<BoxAction> {
  private final Provider<BoxRepository> boxRepositoryProvider;

  public BoxAction_Factory(Provider<BoxRepository> boxRepositoryProvider) {
    this.boxRepositoryProvider = boxRepositoryProvider;
  }

  @Override
  public BoxAction get() {
    // Each call asks the provider for a repository and makes a new BoxAction, so any reuse depends
    // on the provider's own scoping.
    return newInstance(boxRepositoryProvider.get());
  }

  public static BoxAction_Factory create(Provider<BoxRepository> boxRepositoryProvider) {
    return new BoxAction_Factory(boxRepositoryProvider);
  }

  public static BoxAction newInstance(BoxRepository boxRepository) {
    return new BoxAction(boxRepository);
  }
}
