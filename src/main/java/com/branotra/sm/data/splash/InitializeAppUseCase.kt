/*
 * Runs the app start-up sequence as one RxJava Completable: settings pack first, then user cache
 * removal, money sync, state pack items and custom texts. Each step starts only after the previous
 * one completes. Coroutine-based repository calls are wrapped with rxCompletable so they can be
 * chained with andThen. An error in any step ends the chain and skips the remaining steps.
 */
package com.branotra.sm.data.splash

import com.branotra.sm.data.CompletableUseCase
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.repository.StateRepository
import com.branotra.sm.data.user.UserRepository
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

class InitializeAppUseCase(
    private val stateRepository: StateRepository,
    private val appSettingsMapper: AppSettingsMapper,
    private val userRepository: UserRepository,
    private val getStatePackItemsUseCase: GetStatePackItemsUseCase,
    private val customTextsRepository: CustomTextsRepository,
    private val moneyRepository: MoneyRepository
) : CompletableUseCase<Void?>() {
    override fun execute(params: Void?): Completable {
        return getSettingpacks()
            .andThen(userRepository.deleteUserCache())
            .andThen(syncMoney())
            .andThen(getStatepacks())
            .andThen(getCustomTexts())
    }

    private fun syncMoney() = rxCompletable {
        moneyRepository.sync()
    }

    private fun getCustomTexts() = rxCompletable {
        customTextsRepository.updateCustomTexts()
    }

    private fun getSettingpacks() = rxCompletable {
        // The mapper runs only for a Success with non-null data, and it runs before getOrThrow
        // sees the result. A Success with null data fills nothing.
        NetworkResult.getOrThrow(
            stateRepository.getSettingsPack()
                .also { result ->
                    if (result is NetworkResult.Success) {
                        val data = result.data
                        if (data != null) {
                            appSettingsMapper.fillAppSettings(data)
                        }
                    }
                }
        )
    }

    private fun getStatepacks() = rxCompletable {
        NetworkResult.getOrThrow(getStatePackItemsUseCase())
    }

}
