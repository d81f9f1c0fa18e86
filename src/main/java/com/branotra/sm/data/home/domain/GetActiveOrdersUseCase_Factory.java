package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.OrderRepository;
import com.branotra.sm.data.user.GetUserUseCase;

import dr.c;

/**
 * Creates a new GetActiveOrdersUseCase on each get(). The three fields are read each time, not
 * cached.
 */
public final class GetActiveOrdersUseCase_Factory implements c {
  private final c orderRepositoryProvider;

  private final c companyStoreProvider;

  private final c getUserUseCaseProvider;

  private GetActiveOrdersUseCase_Factory(c orderRepositoryProvider,
      c companyStoreProvider,
      c getUserUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.companyStoreProvider = companyStoreProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public GetActiveOrdersUseCase get() {
    return newInstance((OrderRepository) orderRepositoryProvider.get(), (CompanyStore) companyStoreProvider.get(), (GetUserUseCase) getUserUseCaseProvider.get());
  }

  /**
   * All three parameters have the same type, so only their order ties each one to its role:
   * orders, then company store, then user lookup.
   */
  public static GetActiveOrdersUseCase_Factory create(
      c orderRepositoryProvider,
      c companyStoreProvider,
      c getUserUseCaseProvider) {
    return new GetActiveOrdersUseCase_Factory(orderRepositoryProvider, companyStoreProvider, getUserUseCaseProvider);
  }

  public static GetActiveOrdersUseCase newInstance(OrderRepository orderRepository,
      CompanyStore companyStore, GetUserUseCase getUserUseCase) {
    return new GetActiveOrdersUseCase(orderRepository, companyStore, getUserUseCase);
  }
}
