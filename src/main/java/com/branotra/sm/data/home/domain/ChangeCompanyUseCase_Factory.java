/*
 * Builds `ChangeCompanyUseCase` objects for dependency injection. `create` stores nine providers,
 * and each `get` asks every one of them for its dependency. The results go to the constructor in
 * one fixed order: company store, user repository, Firebase analytics, analytics tracker,
 * preference store, state pack items, user, selected address, and nearest location use cases.
 * Every `get` builds a new use case. Whether the nine dependencies are shared between use cases
 * depends on the providers passed in.
 */
package com.branotra.sm.data.home.domain;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase;
import com.branotra.sm.data.location.domain.SetNearestLocationUseCase;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserRepository;

import app.settings.PreferenceStore;

import dagger.internal.Provider;

public final class ChangeCompanyUseCase_Factory implements Provider {
  private final Provider companyStoreProvider;

  private final Provider userRepositoryProvider;

  private final Provider firebaseAnalyticsProvider;

  /**
   * Despite the field name, this provider must yield an `AnalyticsTracker`, since `get` casts its
   * value to that type.
   */
  private final Provider analyticsWorkerProvider;

  /**
   * Despite the field name, this provider must yield a `PreferenceStore`, since `get` casts its
   * value to that type.
   */
  private final Provider sharedPrefHandlerProvider;

  private final Provider getStatePackItemsUseCaseProvider;

  private final Provider getUserUseCaseProvider;

  private final Provider getSelectedAddressUseCaseProvider;

  private final Provider setNearestLocationUseCaseProvider;

  /**
   * The constructor is private, so `create` is the only way to build a factory. It keeps the
   * providers unchecked, without calling them.
   */
  private ChangeCompanyUseCase_Factory(Provider companyStoreProvider,
      Provider userRepositoryProvider,
      Provider firebaseAnalyticsProvider,
      Provider analyticsWorkerProvider,
      Provider sharedPrefHandlerProvider,
      Provider getStatePackItemsUseCaseProvider,
      Provider getUserUseCaseProvider,
      Provider getSelectedAddressUseCaseProvider,
      Provider setNearestLocationUseCaseProvider) {
    this.companyStoreProvider = companyStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
    this.sharedPrefHandlerProvider = sharedPrefHandlerProvider;
    this.getStatePackItemsUseCaseProvider = getStatePackItemsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.setNearestLocationUseCaseProvider = setNearestLocationUseCaseProvider;
  }

  @Override
  public ChangeCompanyUseCase get() {
    // All nine providers are called on every `get`, in field order. A provider returning the wrong
    // type, or one passed to `create` in the wrong position, throws a `ClassCastException` here.
    return newInstance((CompanyStore) companyStoreProvider.get(), (UserRepository) userRepositoryProvider.get(), (FirebaseAnalytics) firebaseAnalyticsProvider.get(), (AnalyticsTracker) analyticsWorkerProvider.get(), (PreferenceStore) sharedPrefHandlerProvider.get(), (GetStatePackItemsUseCase) getStatePackItemsUseCaseProvider.get(), (GetUserUseCase) getUserUseCaseProvider.get(), (GetSelectedAddressUseCase) getSelectedAddressUseCaseProvider.get(), (SetNearestLocationUseCase) setNearestLocationUseCaseProvider.get());
  }

  /**
   * The argument order must match the constructor parameters exactly. The parameters share one raw
   * type, so a swap compiles and fails only when `get` runs.
   */
  public static ChangeCompanyUseCase_Factory create(Provider companyStoreProvider,
      Provider userRepositoryProvider,
      Provider firebaseAnalyticsProvider,
      Provider analyticsWorkerProvider,
      Provider sharedPrefHandlerProvider,
      Provider getStatePackItemsUseCaseProvider,
      Provider getUserUseCaseProvider,
      Provider getSelectedAddressUseCaseProvider,
      Provider setNearestLocationUseCaseProvider) {
    return new ChangeCompanyUseCase_Factory(companyStoreProvider, userRepositoryProvider, firebaseAnalyticsProvider, analyticsWorkerProvider, sharedPrefHandlerProvider, getStatePackItemsUseCaseProvider, getUserUseCaseProvider, getSelectedAddressUseCaseProvider, setNearestLocationUseCaseProvider);
  }

  /**
   * `newInstance` lets callers that already hold the nine dependencies build the use case
   * directly, without providers.
   */
  public static ChangeCompanyUseCase newInstance(CompanyStore companyStore,
      UserRepository userRepository, FirebaseAnalytics firebaseAnalytics,
      AnalyticsTracker analyticsWorker, PreferenceStore sharedPrefHandler,
      GetStatePackItemsUseCase getStatePackItemsUseCase, GetUserUseCase getUserUseCase,
      GetSelectedAddressUseCase getSelectedAddressUseCase,
      SetNearestLocationUseCase setNearestLocationUseCase) {
    return new ChangeCompanyUseCase(companyStore, userRepository, firebaseAnalytics, analyticsWorker, sharedPrefHandler, getStatePackItemsUseCase, getUserUseCase, getSelectedAddressUseCase, setNearestLocationUseCase);
  }
}
