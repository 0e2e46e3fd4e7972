/*
 * Builds ProductionRecordStatus objects for Dagger from a PRRepository provider, the same
 * repository type ProductionRecordInfo_Factory uses, through get or the static newInstance helper.
 */
package com.cyravan.scanner.domain;

import com.cyravan.scanner.data.repositories.PRRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionRecordStatus_Factory implements Factory<ProductionRecordStatus> {
  private final Provider<PRRepository> repositoryProvider;

  public ProductionRecordStatus_Factory(Provider<PRRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductionRecordStatus get() {
    // Each call draws a repository from the provider and returns a new ProductionRecordStatus; any
    // sharing comes only from the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ProductionRecordStatus_Factory create(
      Provider<PRRepository> repositoryProvider) {
    return new ProductionRecordStatus_Factory(repositoryProvider);
  }

  public static ProductionRecordStatus newInstance(PRRepository repository) {
    return new ProductionRecordStatus(repository);
  }
}
