/*
 * Builds ShippingLabelViewModel instances from four repositories (shipping labels, ShipEngine, PR
 * and DC), each held as a provider. The factory resolves nothing up front. Each get call pulls one
 * value from every provider and passes them to newInstance, which calls the view model's
 * constructor.
 */
package com.cyravan.scanner.ui.viewmodel;

import com.cyravan.scanner.data.repositories.DCRepository;
import com.cyravan.scanner.data.repositories.PRRepository;
import com.cyravan.scanner.data.repositories.ShipEngineRepository;
import com.cyravan.scanner.data.repositories.ShippingLabelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShippingLabelViewModel_Factory implements Factory<ShippingLabelViewModel> {
  private final Provider<ShippingLabelRepository> shippingRepositoryProvider;

  private final Provider<ShipEngineRepository> shipEngineRepositoryProvider;

  private final Provider<PRRepository> prRepositoryProvider;

  private final Provider<DCRepository> dcRepositoryProvider;

  public ShippingLabelViewModel_Factory(
      Provider<ShippingLabelRepository> shippingRepositoryProvider,
      Provider<ShipEngineRepository> shipEngineRepositoryProvider,
      Provider<PRRepository> prRepositoryProvider, Provider<DCRepository> dcRepositoryProvider) {
    this.shippingRepositoryProvider = shippingRepositoryProvider;
    this.shipEngineRepositoryProvider = shipEngineRepositoryProvider;
    this.prRepositoryProvider = prRepositoryProvider;
    this.dcRepositoryProvider = dcRepositoryProvider;
  }

  @Override
  public ShippingLabelViewModel get() {
    // Providers are queried left to right, so if one dependency throws while being built, creation
    // stops before the later providers are asked.
    return newInstance(shippingRepositoryProvider.get(), shipEngineRepositoryProvider.get(), prRepositoryProvider.get(), dcRepositoryProvider.get());
  }

  public static ShippingLabelViewModel_Factory create(
      Provider<ShippingLabelRepository> shippingRepositoryProvider,
      Provider<ShipEngineRepository> shipEngineRepositoryProvider,
      Provider<PRRepository> prRepositoryProvider, Provider<DCRepository> dcRepositoryProvider) {
    return new ShippingLabelViewModel_Factory(shippingRepositoryProvider, shipEngineRepositoryProvider, prRepositoryProvider, dcRepositoryProvider);
  }

  /**
   * Static path that skips providers; get relies on it, and callers with the four repositories
   * already in hand can use it directly.
   */
  public static ShippingLabelViewModel newInstance(ShippingLabelRepository shippingRepository,
      ShipEngineRepository shipEngineRepository, PRRepository prRepository,
      DCRepository dcRepository) {
    return new ShippingLabelViewModel(shippingRepository, shipEngineRepository, prRepository, dcRepository);
  }
}
