/*
 * A bottom sheet dialog whose content is a Compose view, styled with the bottom sheet theme. Each
 * time its view is created, it increments the stored shown count and sets the shown flag.
 * FoodOrdersFragment reads both values before offering this sheet.
 */
package com.branotra.sm.ui.food.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.resources.StyleIds
import app.settings.PreferenceStore

@AndroidEntryPoint
class RepeatOrderDialogFragment : Hilt_RepeatOrderDialogFragment() {
    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    override fun getTheme(): Int = StyleIds.BottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view tree lifecycle is destroyed, so it
        // does not outlive the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            // The themed bottom sheet (RepeatOrderDialogContent kind 0 wraps kind 1 in the app theme).
            RepeatOrderDialogContent(this@RepeatOrderDialogFragment, 0).invoke(currentComposer, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key reads as 0, so the first display stores 1.
        val isRepeatOrderDialogShownCount =
            sharedPrefHandler.preferences.getInt(
                "KEY_FOOD_REPEAT_ORDER_DIALOG_SHOWN_COUNT",
                0
            )

        // Both writes go through the same editor, and each commit writes synchronously. This runs
        // on every view creation, including a recreated view.
        with(sharedPrefHandler.editor) {
            putInt(
                "KEY_FOOD_REPEAT_ORDER_DIALOG_SHOWN_COUNT",
                isRepeatOrderDialogShownCount + 1
            )
            commit()
            putBoolean("KEY_IS_FOOD_REPEAT_ORDER_DIALOG_SHOWN", true)
            commit()
        }
    }
}
