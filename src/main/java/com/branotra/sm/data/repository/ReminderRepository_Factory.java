package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.ReminderService;

import dr.c;

public final class ReminderRepository_Factory implements c {
    private final c reminderServiceProvider;

    private ReminderRepository_Factory(c reminderServiceProvider) {
        this.reminderServiceProvider = reminderServiceProvider;
    }

    @Override
    public ReminderRepository get() {
        return newInstance((ReminderService) this.reminderServiceProvider.get());
    }

    public static ReminderRepository_Factory create(c reminderServiceProvider) {
        return new ReminderRepository_Factory(reminderServiceProvider);
    }

    /**
     * Builds the repository directly from a ReminderService without going through the stored c.
     * get() delegates here after fetching.
     */
    public static ReminderRepository newInstance(ReminderService reminderService) {
        return new ReminderRepository(reminderService);
    }
}
