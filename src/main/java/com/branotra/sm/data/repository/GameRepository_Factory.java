package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.GameService;

import dr.c;

public final class GameRepository_Factory implements c {
    private final c gameServiceProvider;

    private GameRepository_Factory(c gameServiceProvider) {
        this.gameServiceProvider = gameServiceProvider;
    }

    /**
     * Returns a new GameRepository per call. If the stored c returns null, the cast still passes
     * and null reaches the constructor.
     */
    @Override
    public GameRepository get() {
        return newInstance((GameService) this.gameServiceProvider.get());
    }

    public static GameRepository_Factory create(c gameServiceProvider) {
        return new GameRepository_Factory(gameServiceProvider);
    }

    public static GameRepository newInstance(GameService gameService) {
        return new GameRepository(gameService);
    }
}
