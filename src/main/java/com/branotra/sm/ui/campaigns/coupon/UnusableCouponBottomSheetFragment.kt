/*
 * Bottom sheet shown for a coupon that cannot be used, offering a way back and sometimes a route
 * to notification settings. On Android 13 or later with notifications off, it shows an
 * allow-notifications button in the company colour above an outlined back button. In every other
 * case it hides that button, fills the back button and swaps in the unusable-coupon message.
 * Colours come from the arguments in onCreate, which runs before onViewCreated applies them.
 */
package com.branotra.sm.ui.campaigns.coupon

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databindings.FragmentBottomSheetUnusableCouponBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.util.ActivityHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig

@AndroidEntryPoint
class UnusableCouponBottomSheetFragment :
    Hilt_UnusableCouponBottomSheetFragment<FragmentBottomSheetUnusableCouponBinding> {
    /**
     * The no-argument constructor lets the system recreate the fragment; the layout id is fixed
     * here.
     */
    constructor() : super(LayoutIds.fragment_bottom_sheet_unusable_coupon)

    override fun getHeaderStyle(): TitleConfig = TitleConfig(
        titleRes = StringResources.coupon_detail,
        titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
        titleColorRes = ColorResources.basic_color_900,
    )

    /**
     * Used only to supply the activity for the notification check in onViewCreated.
     */
    @Inject
    lateinit var notificationHandler: ActivityHolder

    /**
     * Defaults used when the fragment has no arguments bundle.
     */
    private var companyColor = ColorResources.brand_color_primary_700
    private var companyButtonTextColor = ColorResources.basic_color_white

    companion object {
        private const val ARG_UNUSABLE_COUPON_COMPANY_COLOR =
            "ARG_UNUSABLE_COUPON_COMPANY_COLOR"
        private const val ARG_UNUSABLE_COUPON_COMPANY_BUTTON_TEXT_COLOR =
            "ARG_UNUSABLE_COUPON_COMPANY_BUTTON_TEXT_COLOR"
    }

    /**
     * Looks up each required child in turn, and id always holds the last id searched. If
     * backButton is absent, for example, the exception names backButton. The image view must exist
     * but is not kept, and the binding gets null in its place.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = ViewIds.allowNotificationsButton
        val allowNotificationsButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (allowNotificationsButton != null) {
            id = ViewIds.backButton
            val backButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (backButton != null) {
                id = ViewIds.unusableCouponImageView
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                    id = ViewIds.unusableCouponInfoTextView
                    val unusableCouponInfoTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (unusableCouponInfoTextView != null) {
                        return FragmentBottomSheetUnusableCouponBinding(
                            view as LinearLayoutCompat,
                            null,
                            allowNotificationsButton,
                            backButton,
                            unusableCouponInfoTextView,
                        )
                    }
                }
            }
        }
        // Reached when any required view is missing; the resource name in the message comes from
        // id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults hold only when there is no bundle at all; a bundle without a key gives 0
        // from getInt, which replaces the default.
        arguments?.let {
            companyColor = it.getInt(ARG_UNUSABLE_COUPON_COMPANY_COLOR)
            companyButtonTextColor = it.getInt(ARG_UNUSABLE_COUPON_COMPANY_BUTTON_TEXT_COLOR)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet opens fully expanded and skips the collapsed state when dragged down, and
            // only the hideable flag is saved across state restore.
            behavior.skipCollapsed = true
            behavior.saveFlags = BottomSheetBehavior.SAVE_HIDEABLE
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Android 13 (TIRAMISU, API 33) is where posting notifications needs a runtime permission.
        // On API 32 the else branch runs even when notifications are off.
        val isTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val isNotificationsEnabled = NotificationManagerCompat.from(notificationHandler.activity).areNotificationsEnabled()
        // Example: API 34 with notifications off shows the filled allow button and an outlined
        // back button in company colours. API 34 with notifications on takes the else branch.
        if (isTiramisu && !isNotificationsEnabled) {
            with(binding.allowNotificationsButton) {
                isVisible = true
                setBackgroundColor(ContextCompat.getColor(requireContext(), companyColor))
                setTextColor(ContextCompat.getColor(requireContext(), companyButtonTextColor))
            }
            with(binding.backButton) {
                text = getString(StringResources.button_back)
                setStrokeColorResource(companyColor)
                setTextColor(ContextCompat.getColor(requireContext(), companyColor))
            }
        } else {
            binding.allowNotificationsButton.isGone = true
            with(binding.backButton) {
                text = getString(StringResources.button_back_to_notifications)
                setStrokeColorResource(companyColor)
                setBackgroundColor(ContextCompat.getColor(requireContext(), companyColor))
                setTextColor(ContextCompat.getColor(requireContext(), companyButtonTextColor))
            }
            // Only this branch changes the info text; the other keeps the text from the layout.
            binding.unusableCouponInfoTextView.text = getString(StringResources.unusable_coupon_message)
        }

        // The listener is attached in both cases, though the button is visible only in the first.
        binding.allowNotificationsButton.setOnClickListener {
            val intent: Intent = Intent().apply {
                // This action with EXTRA_APP_PACKAGE opens this app's notification settings page,
                // and the sheet closes right after launching it.
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            dismiss()
        }

        binding.backButton.setOnClickListener {
            dismiss()
        }
    }
}
