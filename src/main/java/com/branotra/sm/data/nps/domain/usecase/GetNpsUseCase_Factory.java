/*
 * Builds GetNpsUseCase objects around an NpsRepository taken from the stored provider. create()
 * wraps the provider without calling it, and each get() fetches the repository, casts it and
 * constructs a new use case.
 */
package com.branotra.sm.data.nps.domain.usecase;

import com.branotra.sm.data.repository.NpsRepository;

import dagger.internal.Provider;

public final class GetNpsUseCase_Factory implements Provider {
  private final Provider npsRepositoryProvider;

  private GetNpsUseCase_Factory(Provider npsRepositoryProvider) {
    this.npsRepositoryProvider = npsRepositoryProvider;
  }

  @Override
  public GetNpsUseCase get() {
    return newInstance((NpsRepository) npsRepositoryProvider.get());
  }

  public static GetNpsUseCase_Factory create(
          Provider npsRepositoryProvider) {
    return new GetNpsUseCase_Factory(npsRepositoryProvider);
  }

  public static GetNpsUseCase newInstance(NpsRepository npsRepository) {
    return new GetNpsUseCase(npsRepository);
  }
}
