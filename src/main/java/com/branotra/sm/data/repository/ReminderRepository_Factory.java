/*
 * Produces ReminderRepository instances: create() stores one Provider, and each get() fetches a
 * ReminderService from it, casts it and builds a new repository through newInstance().
 */
package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ReminderService;

import dagger.internal.Provider;

public final class ReminderRepository_Factory implements Provider {
    private final Provider reminderServiceProvider;

    private ReminderRepository_Factory(Provider reminderServiceProvider) {
        this.reminderServiceProvider = reminderServiceProvider;
    }

    @Override
    public ReminderRepository get() {
        return newInstance((ReminderService) this.reminderServiceProvider.get());
    }

    /**
     * The Provider is neither called nor checked here, so a null or wrongly typed one fails only
     * at the first get().
     */
    public static ReminderRepository_Factory create(Provider reminderServiceProvider) {
        return new ReminderRepository_Factory(reminderServiceProvider);
    }

    /**
     * Builds the repository directly from a ReminderService without going through the stored Provider.
     * get() delegates here after fetching.
     */
    public static ReminderRepository newInstance(ReminderService reminderService) {
        return new ReminderRepository(reminderService);
    }
}
