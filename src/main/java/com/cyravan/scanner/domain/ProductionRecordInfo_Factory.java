/*
 * Builds ProductionRecordInfo objects for Dagger from a provider of PRRepository, the same
 * repository type ProductionRecordStatus_Factory takes, through get or the static newInstance
 * helper.
 */
package com.cyravan.scanner.domain;

import com.cyravan.scanner.data.repositories.PRRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionRecordInfo_Factory implements Factory<ProductionRecordInfo> {
  private final Provider<PRRepository> repositoryProvider;

  public ProductionRecordInfo_Factory(Provider<PRRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductionRecordInfo get() {
    // Each call draws a repository from the provider and builds a new ProductionRecordInfo;
    // nothing is cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ProductionRecordInfo_Factory create(Provider<PRRepository> repositoryProvider) {
    return new ProductionRecordInfo_Factory(repositoryProvider);
  }

  public static ProductionRecordInfo newInstance(PRRepository repository) {
    return new ProductionRecordInfo(repository);
  }
}
