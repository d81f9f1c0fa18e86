/*
 * Builds UserRemoteDataSource objects from three services, UserService, UserEdgeService and
 * ReferralService, each reached through its own provider. create only stores the providers; get
 * resolves them in that order, casts each result, and passes them to newInstance, which constructs
 * a new data source per call.
 */
package com.branotra.sm.data.user.datasource;

import com.branotra.sm.data.user.ReferralService;
import com.branotra.sm.data.user.UserEdgeService;
import com.branotra.sm.data.user.UserService;

import dagger.internal.Provider;

public final class UserRemoteDataSource_Factory implements Provider {
    private final Provider userServiceProvider;

    /**
     * UserEdgeRepository_Factory also takes a UserEdgeService provider, so the same service type
     * feeds both the repository and this data source.
     */
    private final Provider userEdgeServiceProvider;

    private final Provider referralServiceProvider;

    private UserRemoteDataSource_Factory(Provider userServiceProvider,
                                         Provider userEdgeServiceProvider,
                                         Provider referralServiceProvider) {
        this.userServiceProvider = userServiceProvider;
        this.userEdgeServiceProvider = userEdgeServiceProvider;
        this.referralServiceProvider = referralServiceProvider;
    }

    public static UserRemoteDataSource_Factory create(Provider userServiceProvider,
                                                      Provider userEdgeServiceProvider,
                                                      Provider referralServiceProvider) {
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
        // Resolution happens inside get, so a provider that fails or returns the wrong type
        // surfaces here rather than at create time.
        return newInstance((UserService) userServiceProvider.get(),
                (UserEdgeService) userEdgeServiceProvider.get(),
                (ReferralService) referralServiceProvider.get());
    }
}
