/*
 * Shows the invite-a-friend screen. It binds its views by hand, wires three controls to the view
 * model, and fills the header and info texts from the custom text the view model publishes. On
 * view creation it starts observing custom text and then asks the view model to load the referral
 * info and the custom text. Both arrive asynchronously, so the click handlers read the current
 * LiveData values and do nothing until those values are set. Screen views are tracked both when
 * the screen becomes visible and on each resume.
 */
package com.branotra.sm.ui.food.referral

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.FoodReferralBinding
import com.google.android.material.button.MaterialButton
import com.branotra.sm.analytics.LogoutReferralTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.user.model.AccountPageCustomTextModel
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.navigation.RecommendFriend
import app.ui.misc.sendScreenView
import com.branotra.sm.ui.food.referral.stats.FoodReferralStatsFragment
import com.branotra.sm.util.DialogUtils
import io.reactivex.Completable
import share.ShareHelper

@AndroidEntryPoint
class FoodReferralFragment : Hilt_FoodReferralFragment<FoodReferralBinding>(LayoutIds.fragment_food_referral) {
    val viewModel by viewModels<FoodReferralViewModel>()

    /**
     * Set in the initializer so both flags hold from construction, before any lifecycle callback
     * runs.
     */
    init {
        baseOptionEnabled = false
        extraOptionEnabled = false
    }

    // Binds the layout by hand, reporting the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding? {
        // The id is reassigned before each lookup, so when a lookup fails the report below names
        // the view that was missing. The image view is checked but not stored in the binding.
        var id = ViewIds.buttonInvitationStatusReferral
        val buttonInvitationStatusReferral = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (buttonInvitationStatusReferral != null) {
            id = ViewIds.buttonInviteYourFriendsReferral
            val buttonInviteYourFriendsReferral = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (buttonInviteYourFriendsReferral != null) {
                id = ViewIds.imageViewReferralIllustration
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    // A root that is not a LinearLayout throws ClassCastException here instead of
                    // reaching the report below.
                    val root = view as LinearLayout
                    id = ViewIds.textViewReferralHeader
                    val textViewReferralHeader = ViewBindings.findChildViewById<TextView>(view, id)
                    if (textViewReferralHeader != null) {
                        id = ViewIds.textViewReferralInfo
                        val textViewReferralInfo = ViewBindings.findChildViewById<TextView>(view, id)
                        if (textViewReferralInfo != null) {
                            id = ViewIds.textViewTermsAndConditions
                            val textViewTermsAndConditions =
                                ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (textViewTermsAndConditions != null) {
                                return FoodReferralBinding(
                                    root,
                                    buttonInvitationStatusReferral,
                                    buttonInviteYourFriendsReferral,
                                    textViewReferralHeader,
                                    textViewReferralInfo,
                                    textViewTermsAndConditions
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into
        // its resource name.
        ErrorReporter.reportError("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Sends the same screen view and enqueues the same task as onResume. Completable.fromAction
     * defers the task until the worker subscribes to it.
     */
    override fun onScreenVisible() {
        super.onScreenVisible()
        analyticsWorker.trackScreenView(ScreenViewEvent.RecommendFriend)
        val tracker = analyticsWorker
        tracker.enqueue(Completable.fromAction(LogoutReferralTask(tracker, 1)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(null)
        title = getString(StringResources.invite_your_friends)
        binding.apply {
            buttonInviteYourFriendsReferral.setOnClickListener {
                // If the referral info has not loaded yet, or carries no code, no click is
                // recorded. The share step below also returns early when the info is still null.
                viewModel.referralInfo.value?.code?.let { viewModel.referralClick(it) }
                // The share sheet with the referral's message and link (FoodReferralClickListener kind 1).
                val info = viewModel.referralInfo.value ?: return@setOnClickListener
                // The message and link are joined with ", " and parsed as HTML, then flattened to
                // plain text, so markup in the server strings is dropped. For example, a message
                // of "Join <b>us</b>" and a link of "L" give "Join us, L".
                val shareText = HtmlCompat.fromHtml(info?.message + ", " + info?.link, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                ShareHelper.shareLink(requireContext(), shareText, null, DrawableIds.ic_app_launcher)
            }
            buttonInvitationStatusReferral.setOnClickListener {
                // Each click pushes a new stats fragment instance onto the back stack.
                fragmentBackStackManager.addFragment(FoodReferralStatsFragment())
            }
            textViewTermsAndConditions.setOnClickListener {
                // Until custom text has loaded and includes the conditions text, a tap on this
                // view does nothing.
                viewModel.customTextLiveData.value?.referralDetailsAndConditionsText?.let {
                    DialogUtils.showMessageDialog(requireContext(), it)
                }
            }
        }
        // The observer is attached before the loads start, so the first value set by getCustomText
        // is delivered. Using viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.customTextLiveData.observe(viewLifecycleOwner, ::setReferralCustomText)
        // Both requests are issued again every time the view is created, for example after
        // returning from the back stack.
        viewModel.getReferralInfo()
        viewModel.getCustomText()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the stats fragment or the share sheet sends
        // these events again.
        viewModel.sendScreenView(RecommendFriend.RECOMMEND_FRIEND)
        analyticsWorker.trackScreenView(ScreenViewEvent.RecommendFriend)
        val tracker = analyticsWorker
        tracker.enqueue(Completable.fromAction(LogoutReferralTask(tracker, 1)))
    }

    /**
     * If the custom text is null, or either field is null, the matching text view is cleared.
     */
    private fun setReferralCustomText(customText: AccountPageCustomTextModel?) {
        binding.textViewReferralHeader.text = customText?.referralHeaderText
        binding.textViewReferralInfo.text = customText?.referralInfoText
    }
}
