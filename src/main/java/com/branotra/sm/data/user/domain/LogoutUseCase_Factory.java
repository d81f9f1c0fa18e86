/*
 * Supplies LogoutUseCase instances from ten dependency providers, resolving all of them on every
 * request. create is the only way in because the constructor is private. It keeps the providers
 * unresolved, get asks each for an object, and newInstance performs the constructor call or can be
 * called directly with ready objects. Besides the authentication, user, cart, address and
 * analytics dependencies it shares with LoginUseCase_Factory, this set carries a search filter
 * state, a persistent cookie jar and a permission store. It has no favourites or marketing
 * dependencies.
 */
package com.branotra.sm.data.user.domain;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase;
import com.branotra.sm.data.cart.domain.GetCartUseCase;
import com.branotra.sm.data.repository.AuthenticationRepository;
import com.branotra.sm.data.user.GetUserUseCase;
import com.branotra.sm.data.user.UserEdgeRepository;

import dagger.internal.Provider;

import app.search.state.SearchFilterState;

import app.address.AddressSelectionManager;

import permission.PermissionStore;

public final class LogoutUseCase_Factory implements Provider<LogoutUseCase> {
  private final Provider<UserEdgeRepository> userEdgeRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  /**
   * Supplies the analyticsTracker argument, fifth in newInstance's order.
   */
  private final Provider<AnalyticsTracker> analyticsWorkerProvider;

  private final Provider<AddressSelectionManager> addressSelectionManagerProvider;

  /**
   * The field name mentions settings, but it holds a Provider of SearchFilterState, passed on as
   * searchFilterState.
   */
  private final Provider<SearchFilterState> appSettingsProvider;

  /**
   * Supplies the persistentCookieJar argument, eighth in the order passed to newInstance.
   */
  private final Provider<PersistentCookieJar> persistentCookieJarProvider;

  private final Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider;

  /**
   * Holds a Provider of PermissionStore and supplies the permissionStore argument.
   */
  private final Provider<PermissionStore> permissionStateTrackerProvider;

  /**
   * Stores the ten providers as given, without resolving or null-checking them; a null provider
   * fails with a NullPointerException only inside get.
   */
  private LogoutUseCase_Factory(Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider,
      Provider<SearchFilterState> appSettingsProvider,
      Provider<PersistentCookieJar> persistentCookieJarProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<PermissionStore> permissionStateTrackerProvider) {
    this.userEdgeRepositoryProvider = userEdgeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.analyticsWorkerProvider = analyticsWorkerProvider;
    this.addressSelectionManagerProvider = addressSelectionManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.persistentCookieJarProvider = persistentCookieJarProvider;
    this.getSelectedAddressUseCaseProvider = getSelectedAddressUseCaseProvider;
    this.permissionStateTrackerProvider = permissionStateTrackerProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Arguments are evaluated left to right, so the providers are called in field order. If one
    // throws, for instance the seventh (appSettingsProvider), the cookie jar, selected address and
    // permission store providers are never asked and no use case is built.
    return newInstance(userEdgeRepositoryProvider.get(), authenticationRepositoryProvider.get(), getUserUseCaseProvider.get(), getCartUseCaseProvider.get(), analyticsWorkerProvider.get(), addressSelectionManagerProvider.get(), appSettingsProvider.get(), persistentCookieJarProvider.get(), getSelectedAddressUseCaseProvider.get(), permissionStateTrackerProvider.get());
  }

  /**
   * Parameters are positional and mirror newInstance. All ten Provider type arguments differ, so
   * swapping two of them is a compile error rather than a silent miswiring.
   */
  public static LogoutUseCase_Factory create(
      Provider<UserEdgeRepository> userEdgeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AnalyticsTracker> analyticsWorkerProvider,
      Provider<AddressSelectionManager> addressSelectionManagerProvider,
      Provider<SearchFilterState> appSettingsProvider,
      Provider<PersistentCookieJar> persistentCookieJarProvider,
      Provider<GetSelectedAddressUseCase> getSelectedAddressUseCaseProvider,
      Provider<PermissionStore> permissionStateTrackerProvider) {
    return new LogoutUseCase_Factory(userEdgeRepositoryProvider, authenticationRepositoryProvider, getUserUseCaseProvider, getCartUseCaseProvider, analyticsWorkerProvider, addressSelectionManagerProvider, appSettingsProvider, persistentCookieJarProvider, getSelectedAddressUseCaseProvider, permissionStateTrackerProvider);
  }

  /**
   * Passes caller-supplied dependencies straight to the LogoutUseCase constructor in the same
   * order, with no provider involved.
   */
  public static LogoutUseCase newInstance(UserEdgeRepository userEdgeRepository,
      AuthenticationRepository authenticationRepository, GetUserUseCase getUserUseCase,
      GetCartUseCase getCartUseCase, AnalyticsTracker analyticsTracker,
      AddressSelectionManager addressSelectionManager, SearchFilterState searchFilterState,
      PersistentCookieJar persistentCookieJar,
      GetSelectedAddressUseCase getSelectedAddressUseCase, PermissionStore permissionStore) {
    return new LogoutUseCase(userEdgeRepository, authenticationRepository, getUserUseCase, getCartUseCase, analyticsTracker, addressSelectionManager, searchFilterState, persistentCookieJar, getSelectedAddressUseCase, permissionStore);
  }
}
