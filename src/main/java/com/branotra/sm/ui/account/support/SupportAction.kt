/*
 * Acts as one callback type that behaves differently depending on its integer kind. It handles
 * support item clicks, fills the adapter, sets up the live-support header from the secondary
 * options, or shows the custom contact text. Clicks either place a direct phone call after a
 * CALL_PHONE permission check, or record an analytics event and push the FAQ screen. All state it
 * reads or changes lives in the held SupportFragment: binding, adapter, view model, args and
 * language helpers.
 */
package com.branotra.sm.ui.account.support

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.text.style.StyleSpan
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.database.model.customtexts.CustomTextEntity
import com.branotra.sm.ui.account.support.faq.FaqGroupByFragment
import com.branotra.sm.util.ext.applySpans
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.isLoggedIn
import com.branotra.sm.util.ext.isTablet
import app.company.RemoteConfig
import app.binding2.SupportBinding
import io.reactivex.Completable
import app.logging2.AppLogger
import app.resources.StringResources
import app.support2.SupportChannel
import app.support2.SupportItem

class SupportAction(
    val fragment: SupportFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        // kind selects which of the fragment's callbacks this instance serves
        when (kind) {
            // Kind 0 expects a SupportItem; any other argument makes the cast throw
            // ClassCastException.
            0 -> handleSupportItemClicks(any as SupportItem)
            // Kind 1 copies the list into a new ArrayList before giving it to the adapter, so the
            // adapter does not hold the caller's list instance.
            1 -> fragment.adapter.setItems(ArrayList(any as List<SupportItem>))
            // Kind 2 looks only at the channel types of the secondary items. For example,
            // [MIGASSISTAN, WHATSAPP] with a logged-in user turns on both channels, the divider
            // and the combined header text.
            2 -> {
                (any as List<SupportItem>).map { it.type }.apply {
                    // A non-null isLoggedIn from the fragment args takes precedence, and the view
                    // model's flag is used only when the args value is null. A logged-out user
                    // therefore never sees either channel.
                    val isLoggedIn =
                        fragment.args.isLoggedIn ?: fragment.viewModel.isLoggedIn
                    val hasWhatsApp = contains(SupportChannel.WHATSAPP) && isLoggedIn
                    val hasMigAssistan = contains(SupportChannel.MIGASSISTAN) && isLoggedIn
                    // This block hides the header views when neither channel counts, and shows
                    // them again otherwise.
                    if (!hasWhatsApp && !hasMigAssistan) {
                        fragment.binding.run {
                            infoView.visibility = View.GONE
                            titleView.visibility = View.GONE
                        }
                    } else {
                        fragment.binding.run {
                            infoView.visibility = View.VISIBLE
                            titleView.visibility = View.VISIBLE
                        }
                    }
                    fragment.binding.apply {
                        infoView.run {
                            val companyLanguageHelper = fragment.companyLanguageHelper
                            val liveSupport =
                                companyLanguageHelper.resolveString(StringResources.live_support_title)
                            val whatsApp =
                                companyLanguageHelper.resolveString(StringResources.whatsApp_support_title)
                            // With only MIGASSISTAN the text is the live-support title, and with
                            // only WHATSAPP it is the WhatsApp title. With both, the two titles
                            // are joined by the localized conjunction. With neither it is empty,
                            // and the header is hidden anyway.
                            val channelText = when {
                                hasMigAssistan && !hasWhatsApp -> liveSupport
                                !hasMigAssistan && hasWhatsApp -> whatsApp
                                hasMigAssistan && hasWhatsApp ->
                                    "$liveSupport ${companyLanguageHelper.resolveString(StringResources.and)} $whatsApp"
                                else -> ""
                            }
                            // Macrocenter formats channelText into its own template, and other
                            // companies use the general one. applySpans is then given both titles
                            // paired with bold StyleSpans.
                            val supportMessage = companyLanguageHelper.resolveFormattedString(
                                when (companyLanguageHelper.companyStore.company) {
                                    CompanyStore.CompanyType.MACROCENTER -> StringResources.support_return_process_macro
                                    else -> StringResources.support_return_process
                                }, channelText
                            ).applySpans(
                                liveSupport to StyleSpan(Typeface.BOLD),
                                whatsApp to StyleSpan(Typeface.BOLD)
                            )
                            setDescriptionText(supportMessage)
                        }
                        // The subtitle is chosen by company, and Tazedirekt gets its own
                        // live-support wording.
                        subTitleView.text = fragment.companyLanguageHelper.let { helper ->
                            when (helper.companyStore.company) {
                                CompanyStore.CompanyType.TAZEDIREKT ->
                                    helper.resolveString(StringResources.customer_live_support_sub_title_taze_direkt)
                                else -> helper.resolveString(StringResources.customer_support_sub_title)
                            }
                        }
                        // Each channel view is shown only when its channel counts. It gets a
                        // SupportClickListener built with kind 0 for MigAsistan and kind 1 for
                        // WhatsApp.
                        migAssistanView.run {
                            visibility = if (hasMigAssistan) View.VISIBLE else View.GONE
                            setOnClickListener(SupportClickListener(fragment, 0))
                        }
                        whatsAppView.run {
                            visibility = if (hasWhatsApp) View.VISIBLE else View.GONE
                            setOnClickListener(SupportClickListener(fragment, 1))
                        }
                        // The divider separates the two channel rows, so it appears only when both
                        // are visible.
                        dividerView.visibility =
                            if (hasMigAssistan && hasWhatsApp) View.VISIBLE else View.GONE
                        // The call-support text uses the theme's colorPrimary for Macrocenter and
                        // Tazedirekt, and textColorPrimary otherwise. requireContext throws if the
                        // fragment is not attached to a context.
                        val color = when (fragment.companyStore.company) {
                            CompanyStore.CompanyType.MACROCENTER,
                            CompanyStore.CompanyType.TAZEDIREKT -> {
                                getThemeAttrValue(android.R.attr.colorPrimary, fragment.requireContext())
                            }

                            else -> getThemeAttrValue(
                                android.R.attr.textColorPrimary, fragment.requireContext()
                            )
                        }
                        this.callSupportView.setTextColor(color)
                    }

                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here and expects a CustomTextEntity. A
                // blank value leaves the view's current text and visibility unchanged.
                val entity = any as CustomTextEntity
                if (!entity.value.isBlank()) {
                    fragment.binding.run {
                        customTextView.run {
                            setDescriptionText(entity.value)
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Only CUSTOMER_SUPPORT and SSS items cause any action; clicks on every other channel are
     * ignored.
     */
    private fun handleSupportItemClicks(supportItem: SupportItem) {
        when (supportItem.type) {
            SupportChannel.CUSTOMER_SUPPORT -> {
                // On tablets the click returns without dialing.
                if (fragment.requireContext().isTablet) return
                val baseUrl = "tel:"
                // Tazedirekt takes its number from a string resource and other companies from
                // RemoteConfig. Spaces are stripped so the tel: URI holds none.
                val phoneNumber = when (fragment.companyStore.company) {
                    CompanyStore.CompanyType.TAZEDIREKT -> fragment.getString(StringResources.customer_service_phone_tazedirekt)
                    else -> RemoteConfig.getPhoneNumber()
                }.replace(" ", "")
                val url = baseUrl + phoneNumber
                val permissionString = Manifest.permission.CALL_PHONE
                // ACTION_CALL places the call without a dialer step, which is why the CALL_PHONE
                // permission is checked first.
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse(url)

                val permissionCheck = ContextCompat.checkSelfPermission(fragment.requireActivity(),
                    permissionString)

                // Without the permission, this click only requests it and returns, so no call is
                // started on this tap.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // 13 is the request code of the call permission
                    ActivityCompat.requestPermissions(fragment.requireActivity(),
                        arrayOf(permissionString),
                        13)
                    return
                }
                // A SecurityException from the call intent is logged at debug level rather than
                // propagated.
                try {
                    fragment.startActivity(intent)
                } catch (ex: SecurityException) {
                    AppLogger.debug(ex)
                }
            }
            // Before opening the FAQ, an analytics task is scheduled through the fragment's worker
            // as a Completable.
            SupportChannel.SSS -> {
                val analyticsWorker = fragment.analyticsWorker
                analyticsWorker.execute(
                    Completable.fromAction(AnalyticsEventTask(analyticsWorker, 20))
                )
                val faqFragment: Fragment = FaqGroupByFragment()
                val bundle = bundleOf()
                // ARGS_FAQ is put explicitly as null, so the FAQ fragment receives the key with no
                // value.
                bundle.putSerializable("ARGS_FAQ", null)
                faqFragment.arguments = bundle
                fragment.fragmentBackStackManager.push(faqFragment, true)
            }
            else -> Unit
        }
    }
}
