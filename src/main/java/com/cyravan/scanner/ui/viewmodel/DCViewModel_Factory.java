/*
 * Builds DCViewModel objects for Dagger from four repository providers: DCRepository,
 * ShippingLabelRepository, ShipEngineRepository and PreviewRepository. The constructor and create
 * only keep the providers. The get method draws one value from each provider and passes all four
 * to newInstance, which calls the DCViewModel constructor in the same order. Nothing is cached
 * here, so each get yields a new view model, and any sharing of repositories depends on how each
 * provider is scoped.
 */
package com.cyravan.scanner.ui.viewmodel;

import com.cyravan.scanner.data.repositories.DCRepository;
import com.cyravan.scanner.data.repositories.PreviewRepository;
import com.cyravan.scanner.data.repositories.ShipEngineRepository;
import com.cyravan.scanner.data.repositories.ShippingLabelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DCViewModel_Factory implements Factory<DCViewModel> {
  private final Provider<DCRepository> dcRepositoryProvider;

  /**
   * Holds a ShippingLabelRepository provider despite the shorter field name; it feeds the second
   * constructor argument.
   */
  private final Provider<ShippingLabelRepository> shippingRepositoryProvider;

  private final Provider<ShipEngineRepository> shipEngineRepositoryProvider;

  private final Provider<PreviewRepository> previewRepositoryProvider;

  public DCViewModel_Factory(Provider<DCRepository> dcRepositoryProvider,
      Provider<ShippingLabelRepository> shippingRepositoryProvider,
      Provider<ShipEngineRepository> shipEngineRepositoryProvider,
      Provider<PreviewRepository> previewRepositoryProvider) {
    this.dcRepositoryProvider = dcRepositoryProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.shipEngineRepositoryProvider = shipEngineRepositoryProvider;
    this.previewRepositoryProvider = previewRepositoryProvider;
  }

  @Override
  public DCViewModel get() {
    // Java evaluates these arguments left to right, so the DC repository is drawn first and
    // preview last; if any provider throws, the later ones are not read and no DCViewModel is
    // made.
    return newInstance(dcRepositoryProvider.get(), shippingRepositoryProvider.get(), shipEngineRepositoryProvider.get(), previewRepositoryProvider.get());
  }

  public static DCViewModel_Factory create(Provider<DCRepository> dcRepositoryProvider,
      Provider<ShippingLabelRepository> shippingRepositoryProvider,
      Provider<ShipEngineRepository> shipEngineRepositoryProvider,
      Provider<PreviewRepository> previewRepositoryProvider) {
    return new DCViewModel_Factory(dcRepositoryProvider, shippingRepositoryProvider, shipEngineRepositoryProvider, previewRepositoryProvider);
  }

  /**
   * Argument order must follow DCViewModel's constructor. All four types are distinct, so a
   * misordered call would fail to compile instead of passing the wrong repository.
   */
  public static DCViewModel newInstance(DCRepository dcRepository,
      ShippingLabelRepository shippingRepository, ShipEngineRepository shipEngineRepository,
      PreviewRepository previewRepository) {
    return new DCViewModel(dcRepository, shippingRepository, shipEngineRepository, previewRepository);
  }
}
