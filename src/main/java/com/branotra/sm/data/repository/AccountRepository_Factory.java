package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.AccountService;

import dr.c;

public final class AccountRepository_Factory implements c {
  private final c accountServiceProvider;

  private AccountRepository_Factory(c accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountRepository get() {
    // Returns a new AccountRepository per call, wrapping whatever AccountService the source
    // returns then. Nothing is cached here.
    return newInstance((AccountService) accountServiceProvider.get());
  }

  public static AccountRepository_Factory create(
          c accountServiceProvider) {
    return new AccountRepository_Factory(accountServiceProvider);
  }

  public static AccountRepository newInstance(AccountService accountService) {
    return new AccountRepository(accountService);
  }
}
