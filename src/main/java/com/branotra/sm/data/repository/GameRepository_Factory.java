package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.GameService;

import dagger.internal.Provider;

public final class GameRepository_Factory implements Provider {
    private final Provider gameServiceProvider;

    private GameRepository_Factory(Provider gameServiceProvider) {
        this.gameServiceProvider = gameServiceProvider;
    }

    /**
     * Returns a new GameRepository per call. If the stored Provider returns null, the cast still passes
     * and null reaches the constructor.
     */
    @Override
    public GameRepository get() {
        return newInstance((GameService) this.gameServiceProvider.get());
    }

    public static GameRepository_Factory create(Provider gameServiceProvider) {
        return new GameRepository_Factory(gameServiceProvider);
    }

    public static GameRepository newInstance(GameService gameService) {
        return new GameRepository(gameService);
    }
}
