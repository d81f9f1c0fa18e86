package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.LiveChatService;

import dr.c;

public final class LiveChatRepository_Factory implements c {
    private final c liveChatServiceProvider;

    private LiveChatRepository_Factory(c liveChatServiceProvider) {
        this.liveChatServiceProvider = liveChatServiceProvider;
    }

    @Override
    public LiveChatRepository get() {
        return newInstance((LiveChatService) this.liveChatServiceProvider.get());
    }

    public static LiveChatRepository_Factory create(c liveChatServiceProvider) {
        return new LiveChatRepository_Factory(liveChatServiceProvider);
    }

    /**
     * Lets callers that already hold a LiveChatService build the repository directly. get() ends
     * here after fetching from the stored c.
     */
    public static LiveChatRepository newInstance(LiveChatService liveChatService) {
        return new LiveChatRepository(liveChatService);
    }
}
