/*
 * Builds `GetActiveOrdersUseCase` objects for dependency injection. On each `get`, stored
 * providers supply an `OrderRepository`, a `CompanyStore` and a `GetUserUseCase`, and a new use
 * case is built from them in that order.
 */
package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.OrderRepository;
import com.branotra.sm.data.user.GetUserUseCase;

import dagger.internal.Provider;

public final class GetActiveOrdersUseCase_Factory implements Provider {
  private final Provider orderRepositoryProvider;

  private final Provider companyStoreProvider;

  private final Provider getUserUseCaseProvider;

  private GetActiveOrdersUseCase_Factory(Provider orderRepositoryProvider,
      Provider companyStoreProvider,
      Provider getUserUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.companyStoreProvider = companyStoreProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public GetActiveOrdersUseCase get() {
    // The casts follow argument position. A provider given to `create` in the wrong slot fails
    // here with a `ClassCastException`.
    return newInstance((OrderRepository) orderRepositoryProvider.get(), (CompanyStore) companyStoreProvider.get(), (GetUserUseCase) getUserUseCaseProvider.get());
  }

  /**
   * The three raw providers must come in the same order as the constructor's dependencies, since
   * nothing checks their types.
   */
  public static GetActiveOrdersUseCase_Factory create(
      Provider orderRepositoryProvider,
      Provider companyStoreProvider,
      Provider getUserUseCaseProvider) {
    return new GetActiveOrdersUseCase_Factory(orderRepositoryProvider, companyStoreProvider, getUserUseCaseProvider);
  }

  public static GetActiveOrdersUseCase newInstance(OrderRepository orderRepository,
      CompanyStore companyStore, GetUserUseCase getUserUseCase) {
    return new GetActiveOrdersUseCase(orderRepository, companyStore, getUserUseCase);
  }
}
