/*
 * Shows a landing page for the money membership: it binds the layout, fills the headline, detail
 * text and button label from remote config strings, and shows advantages in a horizontal list.
 * onCreate sets the activity window background and status bar colour, and onDestroy puts them
 * back, so the two changes stay paired over the fragment's life. Both buttons get an
 * OpenMccRegistrationListener: the register button with 0 and the back button with 1. A screen
 * view is tracked on every resume, and a "Money Viewed" event is tracked once per created view.
 */
package com.branotra.sm.ui.moneylanding

import android.os.Bundle
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.setStatusBarColor2
import com.branotra.sm.util.ext.setStatusBarColorRes
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMoneyLandingPageBinding as MoneyLandingBinding
import errors.ErrorReporter
import app.money.landing.MoneyAdvantageAdapter
import app.money.landing.OpenMccRegistrationListener
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds

@AndroidEntryPoint
class MoneyLandingPageFragment :
    Hilt_MoneyLandingPageFragment<MoneyLandingBinding>(LayoutIds.fragment_money_landing_page) {

    /**
     * Assigned a new adapter in onViewCreated. Because it is lateinit, reading it before the view
     * exists throws.
     */
    lateinit var advantageOfMoneyMembershipAdapter: MoneyAdvantageAdapter

    init {
        injected = false
        needsContextWrap = false
    }

    // Binds the layout, failing on the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // id is set again before each lookup so that, on failure, the message names the view that
        // was missing. The header image, linearLayoutCompat3 and moneyCardLinearLayout are only
        // checked for presence and are not passed to the binding.
        var id = ViewIds.advantageOfMoneyRecyclerView
        val advantageOfMoneyRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (advantageOfMoneyRecyclerView != null) {
            id = ViewIds.backButtonImageView
            val backButtonImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (backButtonImageView != null) {
                id = ViewIds.headerBackgroundImageView
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                    id = ViewIds.linearLayoutCompat3
                    if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                        id = ViewIds.moneyBenefitDetailTextView
                        val moneyBenefitDetailTextView =
                            ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (moneyBenefitDetailTextView != null) {
                            id = ViewIds.moneyBenefitMainTextView
                            val moneyBenefitMainTextView =
                                ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (moneyBenefitMainTextView != null) {
                                id = ViewIds.moneyCardLinearLayout
                                if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                                    id = ViewIds.registerMoneyButton
                                    val registerMoneyButton =
                                        ViewBindings.findChildViewById<MaterialButton>(view, id)
                                    if (registerMoneyButton != null) {
                                        // The root view must be a ConstraintLayout, or this cast
                                        // throws. The binding keeps the root plus five child
                                        // views.
                                        return MoneyLandingBinding(
                                            view as ConstraintLayout,
                                            advantageOfMoneyRecyclerView,
                                            backButtonImageView,
                                            moneyBenefitDetailTextView,
                                            moneyBenefitMainTextView,
                                            registerMoneyButton
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's ID. For
        // example, if every view but the register button is found, the message ends with the
        // register button's resource name.
        ErrorReporter.raise("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The gradient becomes the window background and the status bar turns transparent.
        // Together they let the gradient show behind the status bar while this page is up.
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            DrawableIds.bg_statusbar_color_gradient
        )
        activity?.window?.setBackgroundDrawable(drawable)
        activity?.setStatusBarColorRes(ColorResources.transparent)
    }

    override fun onDestroy() {
        // Undoes onCreate: the status bar goes back to the theme's colorPrimary and the window
        // background to the basic_color_white resource.
        val color = ContextUtils.getThemeAttrValue(R.attr.colorPrimary, requireContext())
        requireActivity().setStatusBarColor2(color, true)
        activity?.window?.setBackgroundDrawableResource(ColorResources.basic_color_white)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this page counts as another screen view.
        analyticsWorker.trackScreen(ScreenViewEvent.MoneyLanding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // A key that is absent from configMap gives null, and the view then shows an empty text.
        binding.moneyBenefitMainTextView.text =
            RemoteConfig.configMap["moneyBenefitMain"] as String? ?: ""
        binding.moneyBenefitDetailTextView.text =
            RemoteConfig.configMap["moneyBenefitDetail"] as String? ?: ""
        binding.registerMoneyButton.text =
            RemoteConfig.configMap["moneyButton"] as String? ?: ""

        // The same listener class serves both buttons, and the second argument, 0 or 1, is the
        // only difference between the two.
        binding.registerMoneyButton.setOnClickListener(OpenMccRegistrationListener(this, 0))
        binding.backButtonImageView.setOnClickListener(OpenMccRegistrationListener(this, 1))

        // A new adapter is built for each created view, replacing any adapter from an earlier
        // view.
        advantageOfMoneyMembershipAdapter = MoneyAdvantageAdapter()

        // Horizontal and not reversed, so items are laid out from start to end in adapter order.
        val layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.advantageOfMoneyRecyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = advantageOfMoneyMembershipAdapter
        }

        // Sent once per view creation, while the screen view in onResume repeats on each resume.
        analyticsWorker.trackEvent("Money Viewed")
    }

    // The page draws its own header and back button over the transparent status bar.
    private fun setupViews() = hideToolbar()
}
