/*
 * Builds ProductionRecordViewModel instances from a ProductionRecordStatus, a ProductionRecordInfo
 * and a PRRepository, each reached through a provider. Nothing is resolved when the factory is
 * constructed. Every get call asks all three providers again, so whether view models share those
 * objects depends on how the providers are scoped.
 */
package com.cyravan.scanner.ui.viewmodel;

import com.cyravan.scanner.data.repositories.PRRepository;
import com.cyravan.scanner.domain.ProductionRecordInfo;
import com.cyravan.scanner.domain.ProductionRecordStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionRecordViewModel_Factory implements Factory<ProductionRecordViewModel> {
  private final Provider<ProductionRecordStatus> domainProvider;

  private final Provider<ProductionRecordInfo> infoProvider;

  private final Provider<PRRepository> prRepositoryProvider;

  public ProductionRecordViewModel_Factory(Provider<ProductionRecordStatus> domainProvider,
      Provider<ProductionRecordInfo> infoProvider,
      Provider<PRRepository> prRepositoryProvider) {
    this.domainProvider = domainProvider;
    this.infoProvider = infoProvider;
    this.prRepositoryProvider = prRepositoryProvider;
  }

  @Override
  public ProductionRecordViewModel get() {
    // Arguments go in the order status, info, repository, matching both newInstance and the view
    // model's constructor.
    return newInstance(domainProvider.get(), infoProvider.get(), prRepositoryProvider.get());
  }

  public static ProductionRecordViewModel_Factory create(
      Provider<ProductionRecordStatus> domainProvider,
      Provider<ProductionRecordInfo> infoProvider,
      Provider<PRRepository> prRepositoryProvider) {
    return new ProductionRecordViewModel_Factory(domainProvider, infoProvider, prRepositoryProvider);
  }

  /**
   * Direct construction without providers, used by get.
   */
  public static ProductionRecordViewModel newInstance(ProductionRecordStatus domain,
      ProductionRecordInfo info, PRRepository prRepository) {
    return new ProductionRecordViewModel(domain, info, prRepository);
  }
}
