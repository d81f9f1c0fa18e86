/*
 * Supplies GetLotteryGeneralWinnerAdapterItemsUseCase objects whose sole dependency is the lottery
 * repository. create() wraps the repository provider, and each get() fetches a repository and
 * builds a new use case through newInstance.
 */
package com.branotra.sm.data.lottery.domain;

import com.branotra.sm.data.repository.LotteryRepository;

import dagger.internal.Provider;

public final class GetLotteryGeneralWinnerAdapterItemsUseCase_Factory implements Provider {
    private final Provider lotteryRepositoryProvider;

    private GetLotteryGeneralWinnerAdapterItemsUseCase_Factory(
            Provider lotteryRepositoryProvider) {
        this.lotteryRepositoryProvider = lotteryRepositoryProvider;
    }

    public static GetLotteryGeneralWinnerAdapterItemsUseCase_Factory create(
            Provider lotteryRepositoryProvider) {
        return new GetLotteryGeneralWinnerAdapterItemsUseCase_Factory(lotteryRepositoryProvider);
    }

    public static GetLotteryGeneralWinnerAdapterItemsUseCase newInstance(LotteryRepository lotteryRepository) {
        return new GetLotteryGeneralWinnerAdapterItemsUseCase(lotteryRepository);
    }

    @Override
    public GetLotteryGeneralWinnerAdapterItemsUseCase get() {
        // A wrongly bound dependency shows up at this cast from the raw provider's Object result,
        // as ClassCastException.
        return newInstance((LotteryRepository) lotteryRepositoryProvider.get());
    }
}
