/*
 * Builds DCRepository objects by reading three providers: a DcApi, an SODao and a
 * PreviewRepository. get() resolves all three on each call and passes them to newInstance.
 * newInstance holds the only construction path, so a change to the DCRepository constructor needs
 * a change here too.
 */
package com.cyravan.scanner.data.repositories;

import com.cyravan.scanner.data.api.DcApi;
import com.cyravan.scanner.data.entities.SODao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DCRepository_Factory implements Factory<DCRepository> {
  private final Provider<DcApi> apiProvider;

  private final Provider<SODao> daoProvider;

  private final Provider<PreviewRepository> previewRepositoryProvider;

  public DCRepository_Factory(Provider<DcApi> apiProvider, Provider<SODao> daoProvider,
      Provider<PreviewRepository> previewRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.previewRepositoryProvider = previewRepositoryProvider;
  }

  @Override
  public DCRepository get() {
    // Each call constructs a new DCRepository, and all three providers are read each time, in
    // constructor order.
    return newInstance(apiProvider.get(), daoProvider.get(), previewRepositoryProvider.get());
  }

  public static DCRepository_Factory create(Provider<DcApi> apiProvider,
      Provider<SODao> daoProvider, Provider<PreviewRepository> previewRepositoryProvider) {
    return new DCRepository_Factory(apiProvider, daoProvider, previewRepositoryProvider);
  }

  public static DCRepository newInstance(DcApi api, SODao dao, PreviewRepository previewRepository) {
    return new DCRepository(api, dao, previewRepository);
  }
}
