package com.branotra.sm.data.nps.domain.usecase;

import com.branotra.sm.data.repository.NpsRepository;

import dr.c;

public final class GetNpsUseCase_Factory implements c {
  private final c npsRepositoryProvider;

  private GetNpsUseCase_Factory(c npsRepositoryProvider) {
    this.npsRepositoryProvider = npsRepositoryProvider;
  }

  @Override
  public GetNpsUseCase get() {
    // Returns a new GetNpsUseCase per call. A null source throws NullPointerException here, not in
    // create.
    return newInstance((NpsRepository) npsRepositoryProvider.get());
  }

  public static GetNpsUseCase_Factory create(
          c npsRepositoryProvider) {
    return new GetNpsUseCase_Factory(npsRepositoryProvider);
  }

  public static GetNpsUseCase newInstance(NpsRepository npsRepository) {
    return new GetNpsUseCase(npsRepository);
  }
}
