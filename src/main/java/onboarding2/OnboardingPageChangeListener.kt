/*
 * Restyles the onboarding fragment's controls when the pager selects a page. On the last page the
 * skip label is hidden and the next button becomes a green circle with a check mark. On any other
 * page skip shows again, and the button returns to the round wallet background with a gray arrow.
 * Scroll callbacks do nothing.
 */
package onboarding2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.branotra.sm.ui.account.moneywallet.onboarding.MoneyWalletOnboardingFragment
import app.resources.DrawableIds as DrawableResources

class OnboardingPageChangeListener(
    private val fragment: MoneyWalletOnboardingFragment
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        val viewPagerAdapter = fragment.adapter
        with(fragment.binding) {
            // The last page is index items.size - 1, so with three items position 2 gets the
            // finished style. Each branch sets all three properties, so swiping back restores the
            // earlier look.
            if (viewPagerAdapter.items.size - 1 == position) {
                // INVISIBLE keeps the skip label's space, so the layout does not shift.
                tvSkip.visibility = View.INVISIBLE
                btnNext.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    DrawableResources.background_green_circle
                )
                btnNext.setImageResource(DrawableResources.ic_check_mark_green)
            } else {
                tvSkip.visibility = View.VISIBLE
                btnNext.background = ContextCompat.getDrawable(
                    fragment.requireContext(),
                    DrawableResources.wallet_round_background
                )
                btnNext.setImageResource(DrawableResources.ic_arrow_gray)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
