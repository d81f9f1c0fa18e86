/*
 * Builds AudiencesRepository objects that wrap an AudiencesService. The provider passed to
 * create() is not called until get(), which fetches the service, casts it and constructs a new
 * repository via newInstance(). Callers that already hold a service can call newInstance()
 * directly.
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.AudiencesService;

import dagger.internal.Provider;

public final class AudiencesRepository_Factory implements Provider {
  private final Provider audiencesServiceProvider;

  private AudiencesRepository_Factory(
          Provider audiencesServiceProvider) {
    this.audiencesServiceProvider = audiencesServiceProvider;
  }

  @Override
  public AudiencesRepository get() {
    return newInstance((AudiencesService) audiencesServiceProvider.get());
  }

  public static AudiencesRepository_Factory create(
          Provider audiencesServiceProvider) {
    return new AudiencesRepository_Factory(audiencesServiceProvider);
  }

  public static AudiencesRepository newInstance(AudiencesService audiencesService) {
    return new AudiencesRepository(audiencesService);
  }
}
