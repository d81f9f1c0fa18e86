/*
 * A no-argument callback for CmsFragment whose effect is chosen by type: 0 shows the
 * recommended-products alert layout with the recommendation cart message, and any other value runs
 * an analytics string event with code 0 for the page's safe name.
 */
package com.branotra.sm.ui.cms

import app.mapper.prepareAlert
import android.widget.TextView
import com.branotra.sm.R
import com.branotra.sm.analytics.StringEventTask
import io.reactivex.Completable

class CmsFragmentAction(
    private val fragment: CmsFragment,
    private val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                // Runs after a delay, so it needs the fragment still attached; requireActivity
                // throws otherwise.
                val alerter = fragment.requireActivity().prepareAlert(R.layout.layout_recommend_products_snackbar)
                alerter.x(R.color.transparent)
                // If any link in this safe-call chain is null, the message is left unset without
                // error.
                alerter.b?.p?.value?.rootView?.findViewById<TextView>(R.id.tvAlertMessage)?.text =
                    fragment.getString(R.string.recommendation_cart_snackbar)
                alerter.b?.setOnClickListener { }
                alerter.z()
            }

            else -> {
                val analyticsWorker = fragment.analyticsWorker
                analyticsWorker.execute(
                    Completable.fromAction(StringEventTask(analyticsWorker, fragment.cmsModel.safeName, 0))
                )
            }
        }
    }
}
