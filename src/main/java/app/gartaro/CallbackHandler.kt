package app.gartaro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.tabs.sync.TabRecyclerSync
import app.tabs.sync.TabSyncController
import app.theme.AppTheme
import com.branotra.sm.ui.gartaro.loading.GartaRoLoadingFragment

/**
 * Two-argument callback that dispatches on [kind]:
 * 0 renders the themed loading content of a [GartaRoLoadingFragment],
 * 1 flags a tab click on a [TabRecyclerSync],
 * any other value flags a tab click on a [TabSyncController].
 */
class CallbackHandler(val target: Any, val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as GartaRoLoadingFragment
                val content: @Composable () -> Unit = {
                    AppTheme(fragment.companyStore.company) {
                        GartaRoRecipeLoadingScreen()
                    }
                }
                // A composable lambda is compiled to a function of (Composer, changed flags)
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(first as Composer, second as Int)
            }
            1 -> {
                (target as TabRecyclerSync).userScrolling = true
            }
            else -> {
                (target as TabSyncController).pendingScroll = true
            }
        }
    }
}
