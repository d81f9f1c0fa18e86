/*
 * Builds `GetUnratedOrdersUseCase` objects for dependency injection. Each `get` pulls an
 * `OrderRepository` and a `GetUserUseCase` from the stored providers and builds a new use case
 * from them.
 */
package com.branotra.sm.data.home.domain;

import com.branotra.sm.data.repository.OrderRepository;
import com.branotra.sm.data.user.GetUserUseCase;

import dagger.internal.Provider;

public final class GetUnratedOrdersUseCase_Factory implements Provider {
  private final Provider orderRepositoryProvider;

  private final Provider getUserUseCaseProvider;

  private GetUnratedOrdersUseCase_Factory(Provider orderRepositoryProvider,
      Provider getUserUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public GetUnratedOrdersUseCase get() {
    // Order matters: the first provider must yield the order repository and the second the user
    // use case, or this cast throws.
    return newInstance((OrderRepository) orderRepositoryProvider.get(), (GetUserUseCase) getUserUseCaseProvider.get());
  }

  public static GetUnratedOrdersUseCase_Factory create(
      Provider orderRepositoryProvider,
      Provider getUserUseCaseProvider) {
    return new GetUnratedOrdersUseCase_Factory(orderRepositoryProvider, getUserUseCaseProvider);
  }

  public static GetUnratedOrdersUseCase newInstance(OrderRepository orderRepository,
      GetUserUseCase getUserUseCase) {
    return new GetUnratedOrdersUseCase(orderRepository, getUserUseCase);
  }
}
