/*
 * Routes a view click to one of several handlers, chosen by the integer type given at
 * construction, after casting target to the class that type expects. One listener class thus
 * serves many screens. A type paired with a target of another class fails with ClassCastException
 * only when the click arrives. Any type outside 0 to 8 treats target as a MultiTypeBinding and
 * toggles its expandable view.
 */
package app.ui.listeners

import android.view.View
import app.ui.binding.MultiTypeBinding
import app.cart.adapter.CartItemAdapter
import com.fentavio.peltedor.verticalfeed.group.i1
import com.fentavio.peltedor.verticalfeed.layer.b_2
import com.fentavio.peltedor.verticalfeed.layer.`b_2$a`
import com.branotra.sm.ui.checkout.payment.views.CheckoutOtherPaymentView
import com.branotra.sm.ui.checkout.success.insurance.InsuranceSuccessBottomSheetDialogFragment
import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout
import com.branotra.sm.ui.home.fragment.views.InboxView
import com.branotra.sm.ui.mccregistration.MccDialog
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment
import app.checkout.slots.ContentDialog
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Both target and type are fixed per instance, and target is cast again on every click.
 */
class ClickDispatcher(
	@JvmField val target: Any,
	@JvmField val type: Int,
): View.OnClickListener {
	override fun onClick(view: View) {
		when (type) {
		0 -> i1.a(target as i1, view)
		1 -> (target as CheckoutOtherPaymentView).onClickAction?.invoke()
		2 -> {
			val fragment = target as InsuranceSuccessBottomSheetDialogFragment
			fragment.onActionClick?.invoke()
			// The flag is set after the callback has run and before dismiss() is called, so it is
			// already true when dismissal begins.
			fragment.isActionClicked = true
			fragment.dismiss()
		}
		3 -> `b_2$a`.a(target as b_2, view)
		4 -> (target as CartItemAdapter).screen.host.navigator().navigate(MoneyLandingPageFragment(), true)
		5 -> (target as AppbarTextInputLayout).onClickAction?.invoke()
		6 -> {
			val inboxView = target as InboxView
			val editor = inboxView.sharedPrefHandler.editor
			editor.putBoolean("KEY_IS_INBOX_OPENED", true)
			// The flag is committed before onInboxOpened is invoked.
			editor.commit()
			inboxView.inboxListener?.onInboxOpened()
		}
		7 -> (target as MccDialog).onBackPressed()
		8 -> (target as ContentDialog).dismiss()
		else -> {
			val expandableLayout = (target as MultiTypeBinding).expandableView as ExpandableLayout
			// Toggles the expanded state with animation
			if (expandableLayout.isExpanded) {
				expandableLayout.setExpanded(false, true)
			} else {
				expandableLayout.setExpanded(true, true)
			}
		}
		}
	}
}
