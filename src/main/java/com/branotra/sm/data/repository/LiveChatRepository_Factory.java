package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.LiveChatService;

import dagger.internal.Provider;

public final class LiveChatRepository_Factory implements Provider {
    private final Provider liveChatServiceProvider;

    private LiveChatRepository_Factory(Provider liveChatServiceProvider) {
        this.liveChatServiceProvider = liveChatServiceProvider;
    }

    @Override
    public LiveChatRepository get() {
        return newInstance((LiveChatService) this.liveChatServiceProvider.get());
    }

    public static LiveChatRepository_Factory create(Provider liveChatServiceProvider) {
        return new LiveChatRepository_Factory(liveChatServiceProvider);
    }

    /**
     * Lets callers that already hold a LiveChatService build the repository directly. get() ends
     * here after fetching from the stored Provider.
     */
    public static LiveChatRepository newInstance(LiveChatService liveChatService) {
        return new LiveChatRepository(liveChatService);
    }
}
