/*
 * Runs one of several bodies, chosen by the integer code, on the two captured values when called
 * with no arguments. Codes 0 to 28 each pick their own body, and any other code falls through to a
 * view-model lookup. Many codes only cast the pair and forward it to a library or screen function.
 * The rest run inline bodies: callback calls, a threshold check on a float state, a descriptor
 * built from an array, fragment navigation, checkout-wallet layout inflation with view checks, a
 * map open with optional analytics, and a context walk. The result is the forwarded value, Unit
 * for side-effect bodies, or null when a required view or view-model owner is missing.
 */
package androidx.compose.animation.core

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainKt
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.tooling.PreviewActivity
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import androidx.viewbinding.ViewBindings
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.StatusRunnable
import binding.WalletInfoBinding
import bx.y
import bx.z
import coil3.ComponentRegistry
import coil3.fetch.Fetcher
import coil3.gif.AnimatedImageDecoder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.model.response.order.OrderLine
import com.branotra.sm.ui.account.orders.list.FilterChipType
import com.branotra.sm.ui.account.student.adddocument.StudentAddDocumentFragment
import com.branotra.sm.ui.cart.buytogether.CartCampaignDetailFragment
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.checkout.payment.wallet.CheckoutWalletView
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartViewModel
import com.branotra.sm.ui.home.activity.ErrorHandler
import databinding.ButtonContainerBinding
import databinding.ButtonLayoutBinding
import databinding.ButtonTextBinding
import app.binding2.CardTextBinding
import databinding.LayoutCheckoutWalletBinding
import errors.ErrorReporter
import java.util.UUID
import kotlin.jvm.internal.d0
import kotlinx.coroutines.channels.l_2
import com.branotra.sm.R

/** Merged lambda bodies; [a] selects which body runs with the captured [b] and [c]. */
class b_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : () -> Any? {
    /**
     * The captured pair must match the types that the code's body casts to. A mismatch throws
     * ClassCastException at the first cast, before any side effect of that body runs.
     */
    override fun invoke(): Any? {
        when (a) {
            // Codes 0 to 14 only cast the captured pair to the parameter types of the named
            // function, in b-then-c order, and return its result unchanged.
            0 -> return AnimateAsStateKt.a(b as l_2<*>, c)
            1 -> return LazyStaggeredGridItemProviderKt.a(b as State<*>, c as LazyStaggeredGridState)
            2 -> return TextFieldSelectionState.f(b as TextFieldSelectionState, c as Handle)
            3 -> return SelectionManager_androidKt.f(b as SelectionManager, c as MutableState<*>)
            4 -> return TextFieldSelectionManager_androidKt.k(b as TextFieldSelectionManager, c as MutableState<*>)
            5 -> return ComposerImpl.f(b as ComposerImpl, c as MovableContentStateReference)
            6 -> return NextFrameEndCallbackQueue.a(b as NextFrameEndCallbackQueue, c as () -> Unit)
            7 -> return Recomposer.e(b as MutableScatterSet<*>, c as ControlledComposition)
            8 -> return RetainKt.a(b as RetainedValueHolder<*>, c as RetainedValuesStore)
            9 -> return CompositionErrorContextImpl.a(b as CompositionErrorContextImpl, c)
            10 -> return PreviewActivity.r(b as MutableIntState, c as Array<Any?>)
            // Calls the function on the nested navigator-state class with the state as the first
            // argument and the back stack entry as the second.
            11 -> return NavController.NavControllerNavigatorState.a(
                b as NavController.NavControllerNavigatorState,
                c as NavBackStackEntry
            )
            12 -> return DialogHostKt.d(b as DialogNavigator, c as NavBackStackEntry)
            13 -> return CancelWorkRunnable.c(b as WorkManagerImpl, c as UUID)
            14 -> return StatusRunnable.e(b as (Any?) -> Any?, c as WorkDatabase)
            // Uses the float state as a gate: the action runs only when the value is strictly
            // above the threshold, and otherwise the value is cleared.
            15 -> {
                val action = b as () -> Any?
                val state = c as MutableFloatState
                // For example, a value of 620 invokes the action and leaves the state unchanged. A
                // value of 500 or 480 does not invoke it and resets the state to 0.
                if (state.floatValue > 500.0f) {
                    action.invoke()
                } else {
                    // The reset happens only on the non-action path, so after the action runs the
                    // stored value stays above the threshold until something else writes it.
                    state.floatValue = 0.0f
                }
                // Returns Unit whichever branch ran, so a caller cannot tell from the result
                // whether the action fired.
                return Unit
            }
            16 -> {
                // Builds a fresh object from the captured string and the size of the array held by
                // the captured value, then feeds it every element's name.
                val serializer = b as z<*>
                val serialName = c as String
                val values = serializer.a
                // The count given to the constructor is the array length, so for a three-element
                // array the object is created with 3 before the loop makes three calls.
                val descriptor = y(serialName, values.size)
                // Iterates in array order, so names are passed to j in the same order the elements
                // sit in the array, each with false as the second argument.
                for (value in values) {
                    descriptor.j(value.name, false)
                }
                // Returns the newly built object; nothing is cached, so every invocation of this
                // code builds and fills a new one.
                return descriptor
            }
            17 -> return ComponentRegistry.Builder.d(b as Fetcher.Factory<*>, c as tt.d<*>)
            18 -> return AnimatedImageDecoder.a(b as AnimatedImageDecoder, c as d0)
            19 -> {
                val first = b as () -> Any?
                val second = c as () -> Any?
                first.invoke()
                second.invoke()
                return Unit
            }
            20 -> {
                (b as (Any?) -> Any?).invoke(c as CampaignTypeChip)
                return Unit
            }
            21 -> {
                (b as (Any?) -> Any?).invoke(c as UserGoalModel)
                return Unit
            }
            22 -> {
                (b as (Any?) -> Any?).invoke(c as EcoSystemCampaign)
                return Unit
            }
            23 -> {
                (b as (Any?) -> Any?).invoke(c as FilterChipType)
                return Unit
            }
            24 -> {
                val address = b as String
                val fragment: Fragment = c as StudentAddDocumentFragment
                // Prepends the https scheme to the captured string, so the string must be a host
                // and path without its own scheme. A string that already has a scheme would be
                // prefixed a second time.
                val url = "https://" + address
                // Starts a generic view intent from the fragment. If no installed activity handles
                // the URI, startActivity throws, and that exception is not caught here.
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                return Unit
            }
            25 -> {
                (b as (Any?) -> Any?).invoke(c as InboxResponse)
                return Unit
            }
            26 -> {
                val fragment = b as CartFragment
                val campaignId = c as String
                // Uses the cart fragment's own back stack manager, so the detail screen is pushed
                // onto the stack that fragment manages.
                val backStackManager = fragment.fragmentBackStackManager
                val detailFragment: Fragment = CartCampaignDetailFragment()
                // The campaign id is passed only through the arguments bundle under this exact
                // key; the detail fragment must read the same key to find it.
                detailFragment.arguments = bundleOf(Pair("ARGS_CAMPAIGN_ID", campaignId))
                // Pushes the new detail fragment with true as the second argument; a new fragment
                // instance is created on every invocation.
                backStackManager.push(detailFragment, true)
                return Unit
            }
            27 -> {
                val context = b as Context
                val group = c as CheckoutWalletView
                // Inflates with attachToRoot false and then adds the root manually, so the root is
                // already a child of the wallet view before any of the required-child checks below
                // run.
                val root = LayoutInflater.from(context).inflate(R.layout.layout_checkout_wallet, group, false)
                group.addView(root)
                // This variable is reused to hold the id of each top-level section in turn. The
                // fallback report at the end uses its last value, which names the section that was
                // not found.
                var activateWalletLayout = R.id.activateWalletLayout
                // The five sections are looked up in a fixed order: activate wallet, add credit
                // card, existing-not-linked, blocked user, and wallet info. The first missing one
                // stops the whole build.
                val activateWalletView = ViewBindings.findChildViewById<View>(root, activateWalletLayout)
                if (activateWalletView != null) {
                    var buttonActivateWallet = R.id.buttonActivateWallet
                    val activateButton =
                        ViewBindings.findChildViewById<MaterialButton>(activateWalletView, buttonActivateWallet)
                    // Each required child that is missing is reported by its resource name, and
                    // the method returns null. Only the first missing view is reported, because
                    // the method returns right after it.
                    if (activateButton == null) {
                        ErrorReporter.report(
                            "Missing required view with ID: " +
                                activateWalletView.resources.getResourceName(buttonActivateWallet)
                        )
                        return null
                    }
                    buttonActivateWallet = R.id.cardViewActivateWallet
                    // This card and the description below are checked for presence only and are
                    // not kept; the section's binding holds only its root layout and the button.
                    if (ViewBindings.findChildViewById<MaterialCardView>(activateWalletView, buttonActivateWallet) == null) {
                        ErrorReporter.report(
                            "Missing required view with ID: " +
                                activateWalletView.resources.getResourceName(buttonActivateWallet)
                        )
                        return null
                    }
                    buttonActivateWallet = R.id.tvDescription
                    if (ViewBindings.findChildViewById<MaterialTextView>(activateWalletView, buttonActivateWallet) == null) {
                        ErrorReporter.report(
                            "Missing required view with ID: " +
                                activateWalletView.resources.getResourceName(buttonActivateWallet)
                        )
                        return null
                    }
                    // The section root is cast to ConstraintLayout, so the layout must declare
                    // this section with that type or the cast throws. The numeric first argument
                    // is passed through as given.
                    val activateWalletBinding =
                        ButtonLayoutBinding(10, activateWalletView as ConstraintLayout, activateButton)
                    // Reassigning the shared id variable here means that if the add-card section
                    // is missing, the fallback report names that section instead of the previous
                    // one.
                    activateWalletLayout = R.id.addCreditCardToWalletLayout
                    val addCreditCardView = ViewBindings.findChildViewById<View>(root, activateWalletLayout)
                    if (addCreditCardView != null) {
                        var buttonAddNewCreditCard = R.id.buttonAddNewCreditCard
                        val addCardButton =
                            ViewBindings.findChildViewById<MaterialButton>(addCreditCardView, buttonAddNewCreditCard)
                        if (addCardButton == null) {
                            ErrorReporter.report(
                                "Missing required view with ID: " +
                                    addCreditCardView.resources.getResourceName(buttonAddNewCreditCard)
                            )
                            return null
                        }
                        buttonAddNewCreditCard = R.id.cardView
                        // As in the first section, the card and description are only required to
                        // exist. The binding keeps the section root and the add-card button.
                        if (ViewBindings.findChildViewById<MaterialCardView>(addCreditCardView, buttonAddNewCreditCard) == null) {
                            ErrorReporter.report(
                                "Missing required view with ID: " +
                                    addCreditCardView.resources.getResourceName(buttonAddNewCreditCard)
                            )
                            return null
                        }
                        buttonAddNewCreditCard = R.id.tvDescription
                        if (ViewBindings.findChildViewById<MaterialTextView>(addCreditCardView, buttonAddNewCreditCard) == null) {
                            ErrorReporter.report(
                                "Missing required view with ID: " +
                                    addCreditCardView.resources.getResourceName(buttonAddNewCreditCard)
                            )
                            return null
                        }
                        // Reuses the generic button-container binding with the section root, its
                        // button, and a trailing 0 as given.
                        val addCreditCardBinding =
                            ButtonContainerBinding(addCreditCardView as ConstraintLayout, addCardButton, 0)
                        activateWalletLayout = R.id.masterPassExistingNotLinkedLayout
                        val masterPassView = ViewBindings.findChildViewById<View>(root, activateWalletLayout)
                        if (masterPassView != null) {
                            var buttonMasterpassAllow = R.id.buttonMasterpassAllow
                            val allowButton =
                                ViewBindings.findChildViewById<MaterialButton>(masterPassView, buttonMasterpassAllow)
                            if (allowButton == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: " +
                                        masterPassView.resources.getResourceName(buttonMasterpassAllow)
                                )
                                return null
                            }
                            // The logo image must exist but is not stored; the binding keeps the
                            // layout, the allow button and the description text.
                            buttonMasterpassAllow = R.id.imageMasterpassLogo
                            if (ViewBindings.findChildViewById<AppCompatImageView>(masterPassView, buttonMasterpassAllow) == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: " +
                                        masterPassView.resources.getResourceName(buttonMasterpassAllow)
                                )
                                return null
                            }
                            val masterPassLayout = masterPassView as ConstraintLayout
                            buttonMasterpassAllow = R.id.textMasterpassDescription
                            val descriptionText =
                                ViewBindings.findChildViewById<AppCompatTextView>(masterPassView, buttonMasterpassAllow)
                            if (descriptionText == null) {
                                ErrorReporter.report(
                                    "Missing required view with ID: " +
                                        masterPassView.resources.getResourceName(buttonMasterpassAllow)
                                )
                                return null
                            }
                            // Creates the third section's binding from the layout, a 0 argument,
                            // the allow button and the description text, in that order.
                            val masterPassBinding = ButtonTextBinding(masterPassLayout, 0, allowButton, descriptionText)
                            activateWalletLayout = R.id.walletBlockedUserLayout
                            val blockedUserView = ViewBindings.findChildViewById<View>(root, activateWalletLayout)
                            if (blockedUserView != null) {
                                // The blocked-user section has a single required child, its
                                // message text. Its root is cast to MaterialCardView, not
                                // ConstraintLayout like the sections before it.
                                val textViewWalletBlockedUserMessage = R.id.textViewWalletBlockedUserMessage
                                val blockedMessageText = ViewBindings.findChildViewById<MaterialTextView>(
                                    blockedUserView,
                                    textViewWalletBlockedUserMessage
                                )
                                if (blockedMessageText == null) {
                                    ErrorReporter.report(
                                        "Missing required view with ID: " +
                                            blockedUserView.resources.getResourceName(textViewWalletBlockedUserMessage)
                                    )
                                    return null
                                }
                                val blockedUserBinding =
                                    CardTextBinding(blockedUserView as MaterialCardView, blockedMessageText, 1)
                                activateWalletLayout = R.id.walletInfoLayout
                                val walletInfoView = ViewBindings.findChildViewById<View>(root, activateWalletLayout)
                                if (walletInfoView != null) {
                                    // Within the wallet-info section, this variable is set to each
                                    // child id right before that child is looked up. When a lookup
                                    // fails, the nested ifs skip to the report below with the id
                                    // of the first missing child.
                                    var barrierWalletUsage = R.id.barrierWalletUsage
                                    // The barrier, the information layout, the card title and both
                                    // show-balance texts are checked for presence only. They are
                                    // not passed into the wallet-info binding.
                                    if (ViewBindings.findChildViewById<Barrier>(walletInfoView, barrierWalletUsage) != null) {
                                        barrierWalletUsage = R.id.buttonChangeCard
                                        val changeCardButton =
                                            ViewBindings.findChildViewById<MaterialButton>(walletInfoView, barrierWalletUsage)
                                        if (changeCardButton != null) {
                                            barrierWalletUsage = R.id.checkBoxWalletUsage
                                            val walletUsageCheckBox =
                                                ViewBindings.findChildViewById<AppCompatCheckBox>(walletInfoView, barrierWalletUsage)
                                            if (walletUsageCheckBox != null) {
                                                barrierWalletUsage = R.id.constraintLayoutShowWalletBalanceDetails
                                                val balanceDetailsLayout =
                                                    ViewBindings.findChildViewById<ConstraintLayout>(walletInfoView, barrierWalletUsage)
                                                if (balanceDetailsLayout != null) {
                                                    barrierWalletUsage = R.id.constraintLayoutWalletInformation
                                                    if (ViewBindings.findChildViewById<ConstraintLayout>(walletInfoView, barrierWalletUsage) != null) {
                                                        barrierWalletUsage = R.id.imageViewCardLogo
                                                        val cardLogoImage =
                                                            ViewBindings.findChildViewById<AppCompatImageView>(walletInfoView, barrierWalletUsage)
                                                        if (cardLogoImage != null) {
                                                            barrierWalletUsage = R.id.textViewBalance
                                                            val balanceText =
                                                                ViewBindings.findChildViewById<MaterialTextView>(walletInfoView, barrierWalletUsage)
                                                            if (balanceText != null) {
                                                                barrierWalletUsage = R.id.textViewCardName
                                                                val cardNameText =
                                                                    ViewBindings.findChildViewById<MaterialTextView>(walletInfoView, barrierWalletUsage)
                                                                if (cardNameText != null) {
                                                                    barrierWalletUsage = R.id.textViewCardNumber
                                                                    val cardNumberText =
                                                                        ViewBindings.findChildViewById<MaterialTextView>(walletInfoView, barrierWalletUsage)
                                                                    if (cardNumberText != null) {
                                                                        barrierWalletUsage = R.id.textViewCardTitle
                                                                        if (ViewBindings.findChildViewById<MaterialTextView>(walletInfoView, barrierWalletUsage) != null) {
                                                                            barrierWalletUsage = R.id.textViewShowBalance
                                                                            if (ViewBindings.findChildViewById<TextView>(walletInfoView, barrierWalletUsage) != null) {
                                                                                barrierWalletUsage = R.id.textViewShowBalanceDetails
                                                                                if (ViewBindings.findChildViewById<TextView>(walletInfoView, barrierWalletUsage) != null) {
                                                                                    barrierWalletUsage = R.id.textViewWalletUsage
                                                                                    val walletUsageText =
                                                                                        ViewBindings.findChildViewById<MaterialTextView>(walletInfoView, barrierWalletUsage)
                                                                                    if (walletUsageText != null) {
                                                                                        // The wallet-info root is cast to LinearLayout,
                                                                                        // unlike the other sections. Eight children plus the
                                                                                        // trailing 8 are passed in the constructor's order.
                                                                                        val walletInfoBinding = WalletInfoBinding(
                                                                                            walletInfoView as LinearLayout,
                                                                                            changeCardButton, walletUsageCheckBox,
                                                                                            balanceDetailsLayout, cardLogoImage,
                                                                                            balanceText, cardNameText,
                                                                                            cardNumberText, walletUsageText, 8
                                                                                        )
                                                                                        // Returned only when all five sections and every
                                                                                        // required child inside them were found. The result
                                                                                        // bundles the inflated root with the five section
                                                                                        // bindings.
                                                                                        return LayoutCheckoutWalletBinding(
                                                                                            root as ConstraintLayout,
                                                                                            activateWalletBinding,
                                                                                            addCreditCardBinding,
                                                                                            masterPassBinding,
                                                                                            blockedUserBinding,
                                                                                            walletInfoBinding
                                                                                        )
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any child of the wallet-info section is
                                    // missing. For example, if the card logo is absent, the
                                    // variable holds the logo id, and that name is reported.
                                    ErrorReporter.report(
                                        "Missing required view with ID: " +
                                            walletInfoView.resources.getResourceName(barrierWalletUsage)
                                    )
                                    return null
                                }
                            }
                        }
                    }
                }
                // Reached when one of the five top-level sections is missing. Nested child
                // failures never get here, because each of them has already returned.
                ErrorReporter.report(
                    "Missing required view with ID: " + root.resources.getResourceName(activateWalletLayout)
                )
                // On any failure path, the root inflated earlier stays added to the wallet view
                // even though null is returned.
                return null
            }
            28 -> {
                val fragment = b as CheckoutSuccessFragment
                val info = c as OrderLine.DeliveryAddressInfo
                // Reads the three line values from the fragment's navigation arguments. Only the
                // object id and the store id are tested for null; the service area name is passed
                // on as it is.
                val serviceAreaObjectId = fragment.args.line.serviceAreaObjectId
                val storeId = fragment.args.line.storeId
                val serviceAreaName = fragment.args.line.serviceAreaName
                // Analytics are sent only when both ids are present. If either is null, tracking
                // is skipped, but the map is still opened below.
                if (serviceAreaObjectId != null && storeId != null) {
                    val analyticsTracker = fragment.analyticsTracker
                    val screenName = ScreenViewEvent.OrderSuccess.screenName
                    // Assigning to a non-null Long is valid because the null check above has
                    // already narrowed the store id.
                    val longValue: Long = storeId
                    val favouritePickUpStoreManager = fragment.favouritePickUpStoreManager
                    analyticsTracker.trackPickUpStoreView(
                        screenName,
                        longValue,
                        serviceAreaName,
                        kotlin.collections.v.H(favouritePickUpStoreManager.favouriteStoreIds, serviceAreaObjectId),
                        fragment.pageSource()
                    )
                }
                val mapTypeStore = fragment.mapTypeStore
                // Opens the map with the delivery address's name and coordinates from the captured
                // info. This always runs, whether or not tracking happened.
                mapTypeStore.openLocationOnMap(info.name, info.latitude, info.longitude)
                return Unit
            }
            else -> {
                // Default branch for any code not matched above. It needs a context and a CMS
                // container view, and it returns the view model as an untyped value or null.
                var context = b as Context
                val view = c as CmsContainerCardView
                // Walks up the wrapped contexts until one can own view models.
                while (context is ContextWrapper) {
                    // The first context in the chain that is also a ViewModelStoreOwner wins, so
                    // an inner owner is preferred over any outer one.
                    if (context is ViewModelStoreOwner) {
                        val owner: ViewModelStoreOwner = context
                        // The key joins a fixed prefix with the view's hash code. Each view
                        // instance gets its own view model within that owner, and a second call
                        // with the same view returns the one already stored.
                        return ViewModelProvider(owner)
                            .get("CmsContainerCardView_" + view.hashCode(), DynamicPagePartViewModel::class.java)
                    }
                    // Moves one level out by unwrapping the base context. The loop ends once a
                    // context is reached that is not a wrapper.
                    context = context.baseContext
                }
                // Reached only when no wrapper in the chain owns view models; the failure is sent
                // to the error handler before null is returned.
                ErrorHandler.fail("No ViewModelStoreOwner found in context hierarchy")
                return null
            }
        }
    }
}
