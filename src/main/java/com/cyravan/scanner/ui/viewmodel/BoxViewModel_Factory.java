/*
 * Builds BoxViewModel objects for Dagger from two providers, one for BoxRepository and one for
 * ShipEngineRepository. The constructor and create only store the providers. The get method draws
 * one value from each provider and hands both to newInstance, which calls the BoxViewModel
 * constructor.
 */
package com.cyravan.scanner.ui.viewmodel;

import com.cyravan.scanner.data.repositories.BoxRepository;
import com.cyravan.scanner.data.repositories.ShipEngineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxViewModel_Factory implements Factory<BoxViewModel> {
  private final Provider<BoxRepository> repositoryProvider;

  private final Provider<ShipEngineRepository> shipEngineRepositoryProvider;

  public BoxViewModel_Factory(Provider<BoxRepository> repositoryProvider,
      Provider<ShipEngineRepository> shipEngineRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.shipEngineRepositoryProvider = shipEngineRepositoryProvider;
  }

  @Override
  public BoxViewModel get() {
    // The two providers are read left to right, box repository first, so a failure in the first
    // one means the second is never asked.
    return newInstance(repositoryProvider.get(), shipEngineRepositoryProvider.get());
  }

  public static BoxViewModel_Factory create(Provider<BoxRepository> repositoryProvider,
      Provider<ShipEngineRepository> shipEngineRepositoryProvider) {
    return new BoxViewModel_Factory(repositoryProvider, shipEngineRepositoryProvider);
  }

  /**
   * Parameter order follows BoxViewModel's constructor; the two repository types differ, so
   * swapping the arguments would not compile.
   */
  public static BoxViewModel newInstance(BoxRepository repository,
      ShipEngineRepository shipEngineRepository) {
    return new BoxViewModel(repository, shipEngineRepository);
  }
}
