/*
 * Shows the invite-friends screen. It binds the layout by hand, wires three click targets to
 * ReferralClickListener, and fills the header and info text from ReferralViewModel. In
 * onViewCreated the fragment first sets the toolbar and attaches the listeners, then subscribes to
 * customText, and only then asks the view model to load the referral data and the custom text. The
 * text views change only when a custom text value arrives. onResume reports the screen view both
 * through the view model and through analyticsWorker, then runs a LogoutReferralTask, which
 * hideKeyboard also runs.
 */
package com.branotra.sm.ui.account.referral

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.LogoutReferralTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.user.model.AccountPageCustomTextModel
import com.branotra.sm.util.ext.NestedScrollNudger
import databinding.FragmentReferralBinding
import app.navigation.RecommendFriend
import app.ui.misc.sendScreenView
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import io.reactivex.Completable

class ReferralFragment : Hilt_ReferralFragment<FragmentReferralBinding>(LayoutIds.fragment_referral) {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not the
     * fragment's removal.
     */
    val viewModel: ReferralViewModel by viewModels()

    // Binds the layout's views; fails with the resource name of the first missing one.
    override fun inflateBinding(view: View): ViewBinding {
        // id is reassigned before each lookup so that a failed check leaves it naming the view
        // that was not found. The lookups run in a fixed order, so when several views are missing
        // only the first one is reported.
        var id = ViewIds.buttonInvitationStatusReferral
        val buttonInvitationStatusReferral = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonInvitationStatusReferral != null) {
            id = ViewIds.buttonInviteYourFriendsReferral
            val buttonInviteYourFriendsReferral = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (buttonInviteYourFriendsReferral != null) {
                id = ViewIds.imageViewReferralIllustration
                // The illustration is only checked for presence; it is not passed into the
                // binding.
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException
                    // rather than the NullPointerException below. The same root object fills two
                    // constructor slots.
                    val root = view as LinearLayout
                    id = ViewIds.scrollViewReferralText
                    val scrollViewReferralText = ViewBindings.findChildViewById<NestedScrollView>(view, id)
                    if (scrollViewReferralText != null) {
                        id = ViewIds.textViewDetailsAndConditionsReferral
                        val textViewDetailsAndConditionsReferral =
                            ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (textViewDetailsAndConditionsReferral != null) {
                            id = ViewIds.textViewReferralHeader
                            val textViewReferralHeader = ViewBindings.findChildViewById<TextView>(view, id)
                            if (textViewReferralHeader != null) {
                                id = ViewIds.textViewReferralInfo
                                val textViewReferralInfo = ViewBindings.findChildViewById<TextView>(view, id)
                                if (textViewReferralInfo != null) {
                                    return FragmentReferralBinding(
                                        null,
                                        root,
                                        buttonInviteYourFriendsReferral,
                                        buttonInvitationStatusReferral,
                                        root,
                                        scrollViewReferralText,
                                        textViewDetailsAndConditionsReferral,
                                        textViewReferralHeader,
                                        textViewReferralInfo
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails, with id holding the resource of
        // that missing view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        // Wraps the same analytics task used in onResume in a Completable and hands it to
        // analyticsWorker.
        analyticsWorker.let { it.execute(Completable.fromAction(LogoutReferralTask(it, 1))) }
    }

    override fun onResume() {
        super.onResume()
        // Each resume records the screen twice: once through the view model's sendScreenView and
        // once as a ScreenViewEvent on analyticsWorker.
        viewModel.sendScreenView(RecommendFriend.RECOMMEND_FRIEND)
        analyticsWorker.trackScreenView(ScreenViewEvent.RecommendFriend)
        analyticsWorker.let { it.execute(Completable.fromAction(LogoutReferralTask(it, 1))) }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarSubtitle(null)
        setToolbarTitle(getString(StringResources.invite_your_friends))

        // All three listeners share this fragment and differ only by their integer argument: 0, 1
        // and 2 here.
        binding.textViewDetailsAndConditionsReferral.setOnClickListener(ReferralClickListener(this, 0))
        binding.buttonInviteYourFriendsReferral.setOnClickListener(ReferralClickListener(this, 1))
        binding.buttonInvitationStatusReferral.setOnClickListener(ReferralClickListener(this, 2))

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment instance lives on.
        viewModel.customText.observe(viewLifecycleOwner, this::setReferralCustomText)

        // Both loads run asynchronously and return at once; only customText leads to visible
        // changes in this fragment.
        viewModel.getReferral()
        viewModel.getAccountCustomText()

        // Posting to the scroll view's queue defers the nudger until after the pending layout
        // pass.
        binding.scrollViewReferralText.let { it.post(NestedScrollNudger(it, 0)) }
    }

    /**
     * Header and info text are replaced together on every customText emission.
     */
    private fun setReferralCustomText(customText: AccountPageCustomTextModel) {
        binding.textViewReferralHeader.text = customText.referralHeaderText
        binding.textViewReferralInfo.text = customText.referralInfoText
    }
}
