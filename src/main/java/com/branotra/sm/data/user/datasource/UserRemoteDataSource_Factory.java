package com.branotra.sm.data.user.datasource;

import com.branotra.sm.data.user.ReferralService;
import com.branotra.sm.data.user.UserEdgeService;
import com.branotra.sm.data.user.UserService;

import dr.c;

/**
 * Supplies UserRemoteDataSource with user, edge and referral services, fetched from their
 * providers on every get().
 */
public final class UserRemoteDataSource_Factory implements c {
    private final c userServiceProvider;

    private final c userEdgeServiceProvider;

    private final c referralServiceProvider;

    /**
     * Only create() calls this; providers are kept without null checks, so a null one fails once
     * get() runs.
     */
    private UserRemoteDataSource_Factory(c userServiceProvider,
                                         c userEdgeServiceProvider,
                                         c referralServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.userEdgeServiceProvider = userEdgeServiceProvider;
        this.referralServiceProvider = referralServiceProvider;
    }

    public static UserRemoteDataSource_Factory create(c userServiceProvider,
                                                      c userEdgeServiceProvider,
                                                      c referralServiceProvider) {
        return new UserRemoteDataSource_Factory(userServiceProvider, userEdgeServiceProvider,
                referralServiceProvider);
    }

    public static UserRemoteDataSource newInstance(UserService userService,
                                                   UserEdgeService userEdgeService,
                                                   ReferralService referralService) {
        return new UserRemoteDataSource(userService, userEdgeService, referralService);
    }

    @Override
    public UserRemoteDataSource get() {
        // Casts run in newInstance order, UserService, UserEdgeService, ReferralService; a
        // mismatch throws ClassCastException.
        return newInstance((UserService) userServiceProvider.get(),
                (UserEdgeService) userEdgeServiceProvider.get(),
                (ReferralService) referralServiceProvider.get());
    }
}
