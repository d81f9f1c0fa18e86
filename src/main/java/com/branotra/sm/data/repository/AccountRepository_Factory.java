/*
 * Builds AccountRepository objects over an AccountService taken from a provider. create() wraps
 * the provider without calling it. Every get() fetches the service, casts it from Object and
 * constructs a new repository via newInstance().
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.AccountService;

import dagger.internal.Provider;

public final class AccountRepository_Factory implements Provider {
  private final Provider accountServiceProvider;

  private AccountRepository_Factory(Provider accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance((AccountService) accountServiceProvider.get());
  }

  public static AccountRepository_Factory create(
          Provider accountServiceProvider) {
    return new AccountRepository_Factory(accountServiceProvider);
  }

  public static AccountRepository newInstance(AccountService accountService) {
    return new AccountRepository(accountService);
  }
}
