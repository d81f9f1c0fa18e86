/*
 * Supplies GetUserPhoneNumberUseCase instances built around a UserRepository that is taken from a
 * provider at request time.
 */
package com.branotra.sm.data.user.domain;

import com.branotra.sm.data.user.UserRepository;

import dagger.internal.Provider;

public final class GetUserPhoneNumberUseCase_Factory implements Provider<GetUserPhoneNumberUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private GetUserPhoneNumberUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserPhoneNumberUseCase get() {
    // Builds a separate use case on each call. No null check is made, so a null provider stored by
    // create fails with a NullPointerException only here.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserPhoneNumberUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserPhoneNumberUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserPhoneNumberUseCase newInstance(UserRepository userRepository) {
    return new GetUserPhoneNumberUseCase(userRepository);
  }
}
