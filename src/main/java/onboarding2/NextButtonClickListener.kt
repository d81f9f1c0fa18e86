package onboarding2

import android.view.View
import com.branotra.sm.ui.account.moneywallet.onboarding.MoneyWalletOnboardingFragment

/**
 * Action 0 moves the pager to the next page, or finishes the onboarding on the last page.
 * Any other action finishes the onboarding directly.
 */
class NextButtonClickListener(
    private val fragment: MoneyWalletOnboardingFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragmentPagerObj = fragment.adapter
                val content = fragment.binding.onBoardingViewPager
                // The last index is size - 1. Tapping next there finishes instead of advancing, so
                // currentItem + 1 below always stays in range.
                if (fragmentPagerObj.items.size - 1 == content.currentItem) {
                    fragment.onOnboardingFinished()
                } else {
                    content.setCurrentItem(content.currentItem + 1, true)
                }
            }
            else -> fragment.onOnboardingFinished()
        }
    }
}
