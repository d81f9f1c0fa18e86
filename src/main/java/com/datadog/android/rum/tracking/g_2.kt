/*
 * Packs many small deferred actions into one Runnable. The constructor stores an integer kind, an
 * untyped target and an untyped argument. run switches on kind, casts target and argument to the
 * types that branch expects, and does that branch's work. No types are checked before the casts,
 * so whoever posts the runnable must pair each kind with matching target and argument types, or
 * run throws ClassCastException. Many branches only forward to a static helper on the target's
 * class, while the rest work on fragments, view models, view bindings and analytics directly.
 */
package com.datadog.android.rum.tracking

import android.app.Activity
import android.app.job.JobParameters
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import pelriren.masterpass.data.MasterPassCard
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.huawei.hms.location.HWLocation
import com.huawei.hms.locationSdk.c0
import com.branotra.sm.R
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.model.request.PulpoARPageViewResponse
import com.branotra.sm.data.model.request.PulpoARSurveyResponse
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.ui.account.cards.CardsFragment
import com.branotra.sm.ui.account.cards.DeleteCardJob
import com.branotra.sm.ui.campaigns.root_pager.CampaignsPagerFragment
import com.branotra.sm.ui.campaigns.root_pager.CampaignsTab
import com.branotra.sm.ui.checkout.payment.MasterPassManager
import com.branotra.sm.ui.cms.BannerViewHolder
import com.branotra.sm.ui.foodsearch.SearchRestaurantFragment
import com.branotra.sm.ui.foodsearch.SearchRestaurantRequestCallback
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment
import com.branotra.sm.ui.infinitescroll.protocol.InfiniteScrollState
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.pulpo_ar.ExternalProductViewJob
import com.branotra.sm.ui.pulpo_ar.PrivacyApprovalJob
import com.branotra.sm.ui.pulpo_ar.PulpoAREventId
import com.branotra.sm.ui.pulpo_ar.PulpoARPageName
import com.branotra.sm.ui.pulpo_ar.PulpoARQuestionType
import com.branotra.sm.ui.pulpo_ar.PulpoARWebViewFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.search.SearchResultCallback
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchCallback
import com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.CommonViewExtensionsKt
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.welrorex.qrpaymentlib.presentation.feature.qr.qrScan.QRScanViewKt
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.salesforce.marketingcloud.push.RichFeaturePreloader
import com.salesforce.marketingcloud.sfmcsdk.components.cache.CacheManager
import com.salesforce.marketingcloud.sfmcsdk.components.cache.ImageCacheApi
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.EventMessenger
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.SdkEvent
import databinding.CampaignsPagerBinding
import app.binding2.InfiniteScrollListBinding
import app.binding2.OrderDetailBinding
import app.navigation.PulpoARAddPicture
import app.navigation.PulpoARAgeRange
import app.navigation.PulpoARConcern
import app.navigation.PulpoARHomePage
import events.PulpoARSkinType
import app.navigation.PulpoArInitiateSkinDiag
import app.navigation.PulpoArPictureConfirmation
import app.navigation.PulpoArPopUpPrivacy
import app.navigation.PulpoArQuestion
import app.navigation.PulpoArSelfieInstruction
import app.navigation.PulpoArSkinDiagResults
import app.productlist.InfiniteScrollHolder
import sections.VisibilityController
import tooltip.ToolTipBuilder
import java.util.ArrayList
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Runs the deferred action selected by [kind] on [target] with [argument].
 */
class g_2(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * The casts to List, ArrayList, Pair and function types cannot check their type parameters at
     * runtime, so a wrong element type only fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The match is on the exact kind. A kind outside 0 to 28, negative or too large, raises no
        // error and falls into the else branch, which sets the visibility of an
        // InfiniteScrollHolder container.
        when (kind) {
            // The consumer from c_3 receives the activity before the try block, so it has already
            // run even when the later call throws.
            0 -> {
                val strategy = target as i
                val activity = argument as Activity
                val viewConsumer = strategy.c_3
                // a() is read before the try block so that the same value can be handed to the
                // catch handler.
                val logger = strategy.a()
                viewConsumer.accept(activity)
                // Only Exception is caught here, not other Throwables. When f() returns null the
                // call is skipped, and a thrown exception goes to ch.g_2.f together with the value
                // from a(), the level 5, both target tags and message a_2.h, so the failure does
                // not escape run.
                try {
                    strategy.f()?.b(activity)
                } catch (e: Exception) {
                    ch.g_2.f(
                        logger,
                        5,
                        listOf(
                            f2.b_2.MAINTAINER,
                            f2.b_2.TELEMETRY
                        ),
                        com.datadog.android.rum.internal.utils.a_2.h,
                        e,
                        48
                    )
                }
            }
            // Only events whose code is absent from j_2.a and present in j_2.b touch the shared
            // list and counter; every other code leaves both unchanged.
            1 -> {
                val eventCode = target as Int?
                val list = argument as List<Nothing>
                if (eventCode !in com.facebook.appevents.cloudbridge.j_2.a &&
                    eventCode in com.facebook.appevents.cloudbridge.j_2.b
                ) {
                    // The counter e bounds the re-adds. Starting from 0, five qualifying calls
                    // each prepend the list and raise e to 5, and the sixth call clears the list
                    // from b() and resets e to 0 instead of adding.
                    if (com.facebook.appevents.cloudbridge.j_2.e >= 5) {
                        com.facebook.appevents.cloudbridge.j_2.b().clear()
                        com.facebook.appevents.cloudbridge.j_2.e = 0
                    } else {
                        // addAll at index 0 puts the given items ahead of whatever the list
                        // already holds, keeping their own order.
                        com.facebook.appevents.cloudbridge.j_2.b().addAll(0, list)
                        com.facebook.appevents.cloudbridge.j_2.e++
                    }
                }
            }
            2 -> {
                val loginLogger = target as com.facebook.login.v
                val parameters = argument as Bundle
                // Nothing is logged while v's class is marked crashing in CrashShieldHandler. Any Throwable from the call is
                // handed to CrashShieldHandler instead of escaping run.
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.login.v::class.java)) {
                    try {
                        // The bundle is sent under the fixed name fb_mobile_login_heartbeat.
                        loginLogger.b.a(parameters, "fb_mobile_login_heartbeat")
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, com.facebook.login.v::class.java)
                    }
                }
            }
            3 -> {
                // Forwards the service and its job parameters to the service class's static
                // helper; run adds nothing else.
                JobInfoSchedulerService.a(target as JobInfoSchedulerService, argument as JobParameters)
            }
            4 -> {
                // Forwards the c0 target and the HWLocation to the static a on c0.
                c0.a(target as c0, argument as HWLocation)
            }
            5 -> {
                val fragment = target as CardsFragment
                val masterPassCard = argument as MasterPassCard
                val viewModel = fragment.getViewModel()
                val name = masterPassCard.name
                // Only the card's name reaches DeleteCardJob, not the whole card. The job is
                // launched through the view model's launch extension with the flags and the count
                // 3 passed through unchanged.
                CommonViewExtensionsKt.launch(
                    viewModel,
                    false,
                    null,
                    DeleteCardJob(
                        viewModel,
                        name,
                        null
                    ),
                    3
                )
            }
            6 -> {
                val tab = target as CampaignsTab
                val campaignsPagerFragment = argument as CampaignsPagerFragment
                // The tab's enum ordinal is used as the page index only when it falls within the
                // current tab list. For example, with three tabs (lastIndex 2), ordinal 4 selects
                // page 0 and ordinal 1 selects page 1. An empty list has lastIndex -1, so every
                // tab selects page 0, and campaignTabs.value must be a non-null List or the cast
                // throws.
                if (tab.ordinal > (campaignsPagerFragment.getCampaignsViewModel().campaignTabs.value as List<*>).lastIndex) {
                    (campaignsPagerFragment.getBinding() as CampaignsPagerBinding).viewPager.setCurrentItem(0)
                } else {
                    (campaignsPagerFragment.getBinding() as CampaignsPagerBinding).viewPager.setCurrentItem(tab.ordinal)
                }
            }
            7 -> {
                val manager = target as MasterPassManager
                val str = argument as String
                // The activity may be missing, in which case no message is shown.
                val appCompatActivity = manager.activityProvider.getActivity()
                if (appCompatActivity != null) {
                    DialogUtils.showMessage(appCompatActivity, str)
                }
                // complete is called whether or not a dialog was shown, so the manager always
                // finishes.
                manager.complete()
            }
            8 -> {
                val holder = target as BannerViewHolder
                val arrayList = argument as ArrayList<Nothing>
                // The holder's banner controller receives the list exactly as posted.
                holder.bannerController.setItems(arrayList)
            }
            9 -> {
                val fragment = target as SearchRestaurantFragment
                val productSearch = argument as ProductSearch
                val viewModel = fragment.getViewModel()
                // The DAO delete is wrapped in sendRequest with two callbacks on the same view
                // model, tagged 1 and 2. The returned disposable is added to
                // viewModel.disposables, so the request is disposed together with the view model's
                // other work.
                CommonViewExtensionsKt.addTo(
                    viewModel.requestHandler.sendRequest(
                        viewModel.productSearchDao.delete(productSearch),
                        SearchRestaurantRequestCallback(viewModel, 1),
                        SearchRestaurantRequestCallback(viewModel, 2)
                    ),
                    viewModel.disposables
                )
            }
            10 -> {
                val fragment = target as InfiniteScrollListFragment
                val state = argument as InfiniteScrollState
                (fragment.getBinding() as InfiniteScrollListBinding).scrollToTopButton.setVisibility(
                    if (state.scrollPosition >= 1) View.VISIBLE else View.GONE
                )
            }
            11 -> {
                val fragment = target as OrderDetailFragment
                val tooltipText = argument as String
                val context = fragment.requireContext()
                val builder = ToolTipBuilder(context)
                // The tooltip is anchored to the rating row of the order detail binding, so the
                // binding must already exist when this runs.
                builder.anchorView = (fragment.getBinding() as OrderDetailBinding).ratingRow
                builder.text = tooltipText
                builder.gravity = 48
                builder.showArrow = true
                val layoutResId = R.layout.layout_electronic_invoice_tooltip
                val textViewId = R.id.textTooltip
                // The layout is inflated with no parent and attachToRoot false, so the builder
                // gets a detached view. textViewId must name a view inside that layout.
                builder.contentView = (context.getSystemService("layout_inflater") as LayoutInflater)
                    .inflate(layoutResId, null, false)
                builder.textViewId = textViewId
                // The tooltip can be cancelled, but not by touching outside it.
                builder.isCancelAllowed = true
                builder.isCancelOnTouchOutside = false
                // Every builder field is set before build, so the shown tooltip reflects all of
                // them.
                builder.build().show()
            }
            12 -> {
                val controller = target as VisibilityController
                val linearLayout = argument as LinearLayout
                // GONE rather than INVISIBLE is used, so the hidden layout takes up no space.
                if (controller.visible) {
                    linearLayout.setVisibility(View.VISIBLE)
                } else {
                    linearLayout.setVisibility(View.GONE)
                }
            }
            13 -> {
                val fragment = target as PulpoARWebViewFragment
                val str2 = argument as String
                val gson = com.google.gson.b_2()
                // The JSON string is parsed into PulpoARSurveyResponse with c. eventId is then
                // compared against the event enum values in turn, only the first match acts, and
                // an unknown id does nothing after parsing.
                val obj = gson.c(PulpoARSurveyResponse::class.java, str2)
                val pulpoARSurveyResponse = obj as PulpoARSurveyResponse
                val eventId = pulpoARSurveyResponse.eventId
                // Both outcomes store the response in the fragment: a non-null data is tracked as
                // engaged and a null data as an error.
                if (eventId == PulpoAREventId.SKIN_PROBLEM_EVALUATION.value) {
                    if (pulpoARSurveyResponse.data != null) {
                        AnalyticsTracker.trackEvent(
                            fragment.getAnalyticsManager(),
                            "Skin Analysis Engaged",
                            fragment.getScreenName(),
                            null,
                            12
                        )
                    } else {
                        AnalyticsTracker.trackEvent(
                            fragment.getAnalyticsManager(),
                            "Skin Analysis Error",
                            fragment.getScreenName(),
                            null,
                            12
                        )
                    }
                    fragment.surveyResponse = pulpoARSurveyResponse
                } else if (eventId == PulpoAREventId.EXTERNAL_PRODUCT_VIEW.value) {
                    // This event depends on an earlier evaluation event having stored
                    // surveyResponse. If none has been stored yet, no job is launched.
                    val pulpoARSurveyResponse2 = fragment.surveyResponse
                    if (pulpoARSurveyResponse2 != null) {
                        val viewModel = fragment.getViewModel()
                        CommonViewExtensionsKt.launch(
                            viewModel,
                            false,
                            null,
                            ExternalProductViewJob(
                                viewModel,
                                pulpoARSurveyResponse2,
                                null
                            ),
                            3
                        )
                    }
                } else if (eventId == PulpoAREventId.PAGE_VIEW.value) {
                    // Page-view events parse the same string a second time as
                    // PulpoARPageViewResponse to read data.name. A name that matches none of the
                    // branches below is ignored.
                    val name = (com.google.gson.b_2().c(PulpoARPageViewResponse::class.java, str2) as PulpoARPageViewResponse)
                        .data.name
                    if (name == PulpoARPageName.HOMEPAGE.value) {
                        fragment.getViewModel().onPageEvent(PulpoARHomePage)
                    } else if (name == PulpoARPageName.POPUP_PRIVACY.value) {
                        val viewModel = fragment.getViewModel()
                        // For the privacy popup, the approval job is launched first, then the page
                        // event is sent, and then the approval is tracked.
                        CommonViewExtensionsKt.launch(
                            viewModel,
                            false,
                            null,
                            PrivacyApprovalJob(
                                viewModel,
                                null
                            ),
                            3
                        )
                        fragment.getViewModel().onPageEvent(PulpoArPopUpPrivacy)
                        AnalyticsTracker.trackEvent(
                            fragment.getAnalyticsManager(),
                            "Skin Analysis Legal Approved",
                            fragment.getScreenName(),
                            null,
                            12
                        )
                    } else if (name == PulpoARPageName.QUESTION.value) {
                        // For the question page, tracking happens before the page event, the same
                        // order used for the add-picture page.
                        AnalyticsTracker.trackEvent(
                            fragment.getAnalyticsManager(),
                            "Skin Analysis Analysis Started",
                            fragment.getScreenName(),
                            null,
                            12
                        )
                        fragment.getViewModel().onPageEvent(PulpoArQuestion)
                    } else if (name == PulpoARPageName.SELFIE_INSTRUCTION.value) {
                        fragment.getViewModel().onPageEvent(PulpoArSelfieInstruction)
                    } else if (name == PulpoARPageName.ADD_PICTURE.value) {
                        AnalyticsTracker.trackEvent(
                            fragment.getAnalyticsManager(),
                            "Skin Analysis Photo Taken",
                            fragment.getScreenName(),
                            null,
                            12
                        )
                        fragment.getViewModel().onPageEvent(PulpoARAddPicture)
                    } else if (name == PulpoARPageName.PICTURE_CONFIRMATION.value) {
                        fragment.getViewModel().onPageEvent(PulpoArPictureConfirmation)
                    } else if (name == PulpoARPageName.SKINDIAG_RESULTS.value) {
                        fragment.getViewModel().onPageEvent(PulpoArSkinDiagResults)
                    } else if (name == PulpoARPageName.INITIATE_SKINDIAG.value) {
                        fragment.getViewModel().onPageEvent(PulpoArInitiateSkinDiag)
                    }
                } else if (eventId == PulpoAREventId.QUESTION_ANSWERED.value) {
                    // Answered questions reuse the page-view type to read data.type. Only age
                    // range, skin type and concern produce a page event; any other type is
                    // ignored.
                    val type = (com.google.gson.b_2().c(PulpoARPageViewResponse::class.java, str2) as PulpoARPageViewResponse)
                        .data.type
                    if (type == PulpoARQuestionType.AGE_RANGE.value) {
                        fragment.getViewModel().onPageEvent(PulpoARAgeRange)
                    } else if (type == PulpoARQuestionType.SKIN_TYPE.value) {
                        fragment.getViewModel().onPageEvent(PulpoARSkinType)
                    } else if (type == PulpoARQuestionType.CONCERN.value) {
                        fragment.getViewModel().onPageEvent(PulpoARConcern)
                    }
                }
            }
            14 -> {
                val fragment = target as SearchFragment
                val productSearch2 = argument as ProductSearch
                val viewModel = fragment.getViewModel()
                CommonViewExtensionsKt.addTo(
                    viewModel.requestHandler.sendRequest(
                        viewModel.productSearchDao.delete(productSearch2),
                        SearchResultCallback(viewModel, 5),
                        SearchResultCallback(viewModel, 6)
                    ),
                    viewModel.disposables
                )
            }
            15 -> {
                val fragment = target as ServiceSelectionSearchFragment
                val productSearch3 = argument as ProductSearch
                val viewModel = fragment.getViewModel()
                CommonViewExtensionsKt.addTo(
                    RequestResponseHandler.Companion.get().sendRequest(
                        viewModel.productSearchDao.delete(productSearch3),
                        ServiceSelectionSearchCallback(viewModel, 0),
                        ServiceSelectionSearchCallback(viewModel, 1)
                    ),
                    viewModel.disposables
                )
            }
            16 -> {
                val fragment = target as Fragment
                val action = argument as () -> Unit
                // The action runs only while the fragment is added and not detached. An action
                // posted after the fragment has left is dropped without an error.
                if (!fragment.isDetached && fragment.isAdded) {
                    action.invoke()
                }
            }
            17 -> {
                // Forwards the barcode view and the callback to QRScanViewKt.d.
                QRScanViewKt.d(target as DecoratedBarcodeView, argument as () -> Unit)
            }
            18 -> {
                // Kinds 18 to 22 each forward the bridge and one player value (quality, rate,
                // string, error or state) to a separate static helper on YouTubePlayerBridge.
                YouTubePlayerBridge.d(target as YouTubePlayerBridge, argument as PlayerConstants.PlaybackQuality)
            }
            19 -> {
                YouTubePlayerBridge.j(target as YouTubePlayerBridge, argument as PlayerConstants.PlaybackRate)
            }
            20 -> {
                YouTubePlayerBridge.c(target as YouTubePlayerBridge, argument as String)
            }
            21 -> {
                YouTubePlayerBridge.e(target as YouTubePlayerBridge, argument as PlayerConstants.PlayerError)
            }
            22 -> {
                YouTubePlayerBridge.i(target as YouTubePlayerBridge, argument as PlayerConstants.PlayerState)
            }
            23 -> {
                // Kinds 23 and 24 call two different RichFeaturePreloader classes. In kind 24 the
                // list is the target and the preloader is the argument, the reverse of kind 23.
                RichFeaturePreloader.a(target as RichFeaturePreloader, argument as List<Nothing>)
            }
            24 -> {
                com.salesforce.marketingcloud.pushfeature.push.RichFeaturePreloader.a(
                    target as List<Nothing>,
                    argument as com.salesforce.marketingcloud.pushfeature.push.RichFeaturePreloader
                )
            }
            25 -> {
                // Here the cache type is the target and the manager is the argument.
                CacheManager.e(target as ImageCacheApi.CacheType, argument as CacheManager)
            }
            26 -> {
                // Forwards the messenger and the event to the static h on EventMessenger.
                EventMessenger.h(target as EventMessenger, argument as SdkEvent)
            }
            27 -> {
                // The kotlin.Pair value is the target; the presenter is the argument.
                com.fentavio.peltedor.storylypresenter.a_2.c.a(
                    target as kotlin.Pair<Nothing, Nothing>,
                    argument as com.fentavio.peltedor.storylypresenter.a_2
                )
            }
            28 -> {
                // The argument is a nullable Int and is passed on as is, including null.
                com.fentavio.peltedor.storylypresenter.m.c(
                    target as com.fentavio.peltedor.storylypresenter.m,
                    argument as Int?
                )
            }
            else -> {
                // Any unmatched kind lands here. The holder's binding container must be a
                // LinearLayout, and it is set to VISIBLE or GONE from the controller's visible
                // flag.
                val controller = target as VisibilityController
                val infiniteScrollHolder = argument as InfiniteScrollHolder
                if (controller.visible) {
                    (infiniteScrollHolder.binding.container as LinearLayout).setVisibility(View.VISIBLE)
                } else {
                    (infiniteScrollHolder.binding.container as LinearLayout).setVisibility(View.GONE)
                }
            }
        }
    }
}
