/*
 * Routes a click to one of many actions chosen by an integer code. Each listener instance carries
 * the code and two untyped values, target and argument, whose expected types depend on the code.
 * onClick switches on actionType, casts both values to the types that branch expects, and calls
 * into adapters, fragments, view models or callbacks. No branch checks the types before casting,
 * so a code paired with the wrong objects throws ClassCastException on click. Any code not matched
 * by 0 to 28, including negative ones, falls through to the final branch.
 */
package app.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.binding2.RegistrationPagerBinding
import app.binding2.StudentAddDocumentBinding
import app.helpsupport.HelpAndSupportItem
import app.navigation.ShoppingList
import app.resources.StringResources
import app.heartbeat.SessionHooks
import dialogs.showUserNotLoggedInDialog
import app.support2.SupportItem
import app.ui.items.ParentItem
import app.ui.items.RowItem
import pelriren.masterpass.data.MasterPassCard
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.cart.model.AlternativeChoice
import com.branotra.sm.data.cms.CmsComponent
import com.branotra.sm.data.cms.Image
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.response.cart.ProductCampaign
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.user.model.KkyCampaignRaw
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportActionListener
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportItemDelegate
import com.branotra.sm.ui.account.student.adddocument.StudentAddDocumentFragment
import com.branotra.sm.ui.account.student.adddocument.VerifyStudentStatusContinuation
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerAdapter
import com.branotra.sm.ui.account.student.registrationpager.StudentRegistrationPagerFragment
import com.branotra.sm.ui.account.student.verification.BrandCampaignAdapter
import com.branotra.sm.ui.account.support.SupportAction
import com.branotra.sm.ui.account.support.faq.FaqGroupByFragment
import com.branotra.sm.ui.account.support.faq.QuestionViewHolder
import com.branotra.sm.ui.account.support.faq.RedirectViewHolder
import com.branotra.sm.ui.campaigns.create.CategoryAdapter
import com.branotra.sm.ui.campaigns.detail.ActionButton
import com.branotra.sm.ui.campaigns.detail.CampaignDetailFragment
import com.branotra.sm.ui.cart.alternativechoice.AlternativeChoiceAdapter
import com.branotra.sm.ui.cart.specialcampaigns.CampaignAdapter
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.checkout.payment.CheckoutDiscountInfoBottomSheetDialogFragment
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardViewHolder
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsFragment
import com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment
import com.branotra.sm.ui.checkout.timeselection.giftedhours.CouponAdapter
import com.branotra.sm.ui.checkout.timeselection.giftedhours.GiftedHoursCoupon
import com.branotra.sm.ui.cms.CmsAdapter
import com.branotra.sm.ui.cms.CmsFragment
import com.branotra.sm.ui.cms.CmsImageAdapter
import com.branotra.sm.ui.cms.CmsImageWithTextAdapter
import com.branotra.sm.ui.cms.CmsVideoAdapter
import com.branotra.sm.ui.cms.ImageAdapter
import com.branotra.sm.ui.cms.VideoViewHolder
import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView
import com.branotra.sm.ui.dynamicBanners.BannerAdapter
import com.branotra.sm.ui.endpoint.EndpointAdapter
import com.branotra.sm.ui.endpoint.EndpointAdapterModel
import com.branotra.sm.ui.food.FoodFragment
import com.branotra.sm.ui.food.orders.orderrate.RateFoodOrderFragment
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment
import com.branotra.sm.ui.productlist.ProductListFragmentFactory
import com.branotra.sm.util.ext.isLoggedIn2
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import installment.ui.MasterPassCardAdapter
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Click listener shared by several views: [actionType] picks the action, which works on
 * [target] and [argument].
 */
class DispatchingClickListener(

  val actionType: Int,

  val target: Any?,

  val argument: Any?,
) : View.OnClickListener {

  /**
   * No branch changes this listener's own fields, so the same instance gives the same dispatch on
   * every click; only the state of target and argument changes.
   */
  override fun onClick(v: View) {
    when (actionType) {
      0 -> {
        (target as TimeSlotDayAdapter).listener(argument as DeliveryDayUiModel)
      }
      1 -> {
        (target as MasterPassCardAdapter).feeListener?.onCardClick(argument as MasterPassCard)
      }
      2 -> {
        Snackbar.a(target as Snackbar, argument as View.OnClickListener, v)
      }
      3 -> {
        // Branch 3 casts callback to HelpAndSupportActionListener before invoking it, while branch
        // 4 invokes callback with its declared type; both pass the same HelpAndSupportItem.
        val h = target as HelpAndSupportItemDelegate
        (h.callback as HelpAndSupportActionListener).invoke(argument as HelpAndSupportItem)
      }
      4 -> {
        (target as HelpAndSupportItemDelegate).callback.invoke(argument as HelpAndSupportItem)
      }
      5 -> {
        val f = target as StudentRegistrationPagerFragment
        val pagerAdapter = f.pagerAdapter
        val binding = argument as RegistrationPagerBinding
        // The visible pager page decides which form is submitted; positions other than 0 and 1
        // match no case, so the click does nothing.
        val position = binding.viewPager.currentItem

        when (position) {
          // Page 0 is expected to be an MccRegistrationFragment, and submission is left entirely
          // to its onSubmit.
          0 -> (pagerAdapter.value as StudentRegistrationPagerAdapter).pageFragments[0].let {
            (it as MccRegistrationFragment).onSubmit()
          }
          1 -> (pagerAdapter.value as StudentRegistrationPagerAdapter).pageFragments[1].let {
            it as StudentAddDocumentFragment
            // A nonzero identity number in the fragment arguments wins over the typed field, since
            // 0 marks that none was passed: args 12345 gives "12345", while args 0 reads the field
            // text.
            val identity = if (it.args.identityNumber != 0L) {
              it.args.identityNumber.toString()
            } else {
              (it.binding as StudentAddDocumentBinding).identityNumberField.text.toString()
            }
            val vm = it.viewModel

            val documentNumber = (it.binding as StudentAddDocumentBinding).documentNumberField.text.toString()
            val firstCheckBox = (it.binding as StudentAddDocumentBinding).firstCheckBox.isChecked
            val secondCheckBox = (it.binding as StudentAddDocumentBinding).secondCheckBox.isChecked

            // Verification starts only when the view model's input validator accepts the form;
            // otherwise the click has no further effect.
            if (vm.inputValidator.isValid()) {
              // The continuation gets the view model, the identity string, the document number and
              // both checkbox states, with null as the last argument.
              vm.launchInScopeWithDefaults(
                block = VerifyStudentStatusContinuation(vm, identity, documentNumber, firstCheckBox, secondCheckBox, null)
              )
            }
          }
        }
      }
      6 -> {
        (target as BrandCampaignAdapter).presenter.invoke(argument as Campaign)
      }
      7 -> {
        ((target as HelpAndSupportItemDelegate).callback as SupportAction).invoke(argument as SupportItem)
      }
      8 -> {
        (target as RedirectViewHolder).callback.attachHost(FaqGroupByFragment().apply {
          arguments = bundleOf().apply {
            putSerializable("ARGS_FAQ", (argument as ParentItem).faqResponse)
          }
        })
      }
      9 -> {
        run {
          val holder = target as QuestionViewHolder
          val row = argument as RowItem
          val binding = holder.views
          val qt = binding.questionText as MaterialTextView
          // The question text's selected state doubles as the expanded flag, so it is read before
          // anything else changes.
          val wasExpanded = qt.isSelected
          val root = binding.root as ConstraintLayout
          val ctx = root.context
          // When applyCompanyVisibility returns false and the answer was collapsed, the feedback
          // area is reset before opening: yes and no buttons shown, feedback button hidden, the
          // prompt text restored, and the row's visible and highlighted flags cleared.
          if (!holder.applyCompanyVisibility() && !wasExpanded) {
            (binding.helpfulYesButton as MaterialButton).visibility = View.VISIBLE
            (binding.helpfulNoButton as MaterialButton).visibility = View.VISIBLE
            row.visible = false
            (binding.feedbackQuestionText as MaterialTextView).text = ctx.getString(StringResources.faq_feed_back_question)
            (binding.feedbackButton as MaterialButton).visibility = View.GONE
            row.highlighted = false
          }
          val layout = binding.answerLayout as ExpandableLayout
          // The block above does not touch qt.isSelected, so this test sees the same value as
          // wasExpanded. A selected question collapses with animation and an unselected one
          // expands, and row.selected mirrors the result so a rebound row keeps its state.
          if (qt.isSelected) {
            qt.isSelected = false
            layout.setExpanded(false, true)
            row.selected = false
          } else {
            qt.isSelected = true
            layout.setExpanded(true, true)
            row.selected = true
          }
        }
      }
      10 -> {
        with(target as CategoryAdapter) {
          // notifyDataSetChanged rebinds every row, so the previously selected category loses its
          // highlight as well as the new one gaining it.
          selectedCategory = argument as KkyCampaignRaw
          notifyDataSetChanged()
        }
      }
      11 -> {
        run {
          val actionButton = target as ActionButton
          val f = argument as CampaignDetailFragment
          // A null call-to-action URL is treated the same as an empty one.
          val url = actionButton.callToActionUrl ?: ""
          // There are three outcomes. A URL publishes a deep link, a set
          // isChangedShowProductButton flag only closes the sheet, and otherwise the sheet opens a
          // product list built from the campaign and selects the PRODUCTS tab. The sheet is
          // dismissed in every case.
          if (url.isNotEmpty()) {
            f.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(url = url))
            f.dismiss()
          } else if (f.args.isChangedShowProductButton) {
            f.dismiss()
          } else {
            val productListCriteria = ProductListCriteria.createFromCampaign(f.args.campaign)
            f.fragmentBackStackManager.navigateTo(ProductListFragmentFactory.newInstance(productListCriteria), false)
            f.viewModel.select(ShoppingList.PRODUCTS)
            f.dismiss()
          }
        }
      }
      12 -> {
        with(target as AlternativeChoiceAdapter) {
          selectedChoice = argument as AlternativeChoice
          notifyDataSetChanged()
          // The listener runs after the selection is stored and rows are rebound, and it receives
          // the same AlternativeChoice.
          listener.invoke(argument)
        }
      }
      13 -> {
        (target as CampaignAdapter).clickListener.invoke(argument as ProductCampaign)
      }
      14 -> {
        (target as CheckoutPaymentFragment).run {
          // Passing null clears the current payment selection, and then the dialog supplied as
          // argument is closed.
          paymentViewModel.updateSelection(null)
          (argument as Dialog).dismiss()
        }
      }
      15 -> {
        val discountModel = argument as CheckoutDiscountModel
        // showNow adds the sheet at once through the parent fragment manager, tagged with the
        // sheet's simple class name.
        CheckoutDiscountInfoBottomSheetDialogFragment().apply {
          arguments = bundleOf("ARG_CHECKOUT_DISCOUNT_MODEL" to discountModel)
        }.showNow(
          (target as CheckoutPaymentFragment).parentFragmentManager,
          CheckoutDiscountInfoBottomSheetDialogFragment::class.java.simpleName
        )
      }
      16 -> {
        (target as WalletCardViewHolder).run {
          // This holder's radio is checked first. The fragment then records the card and sets
          // pendingCardSelection before navigateBack, so both fields are already set when it
          // navigates away.
          binding.selectionRadio.isChecked = true
          (listener as WalletCardsFragment).run {
            pendingCardSelection = true
            selectedCard = argument as MasterPassCard
            navigateBack()
          }
        }
      }
      17 -> {
        val banner = target as Banner
        val f = argument as CheckoutSuccessFragment
        val url = banner.callToActionUrl
        // A banner without a call-to-action URL ignores the click: nothing is tracked and nothing
        // is opened.
        if (url != null) {
          // The click is tracked at position 0 for the top banner slot of the order completed
          // page.
          f.analyticsWorker.trackBannerClick(banner, 0, BannerLocation.ORDER_COMPLETED_PAGE_TOP.getValue())
          f.deepLinkDispatcher.resolveAndPublish(DeepLinkArgs(url = url))
          // Only a CheckoutActivity host is finished; any other host activity stays open after the
          // deep link is published.
          val act = f.activity
          if (act is CheckoutActivity && act != null) {
            act.finish()
          }
        }
      }
      18 -> {
        with(target as CouponAdapter) {
          listener.invoke(argument as GiftedHoursCoupon)
        }
      }
      19 -> {
        val cmsAdapter = argument as CmsAdapter
        val button = target as CmsComponent.CmsButton
        val url = button.callToActionUrl
        // Nothing happens when the button has no URL or the adapter has no itemRenderer.
        if (url != null) {
          cmsAdapter.itemRenderer?.onLink(url)
        }
      }
      20 -> {
        run {
          val cmsAdapter = target as CmsAdapter
          val entry = argument as Map.Entry<Any, Any>
          // Without a styleProvider, this return exits onClick itself, not just the run block.
          val dispatcher = cmsAdapter.styleProvider ?: return
          // The entry key is a numeric page id, matched against each pair's first value after both
          // are converted with toInt.
          val pageId = (entry.key as Number).toInt()
          // Kind 15 means the provider's target is a CmsFragment, which needs a logged-in user.
          // Any other kind treats the target as a CmsContainerCardView and adds items without a
          // login check.
          when (dispatcher.kind) {
            15 -> {
              val fragment = dispatcher.target as CmsFragment
              // A logged-out user only sees the dialog, and no items are added.
              if (!fragment.viewModel.isLoggedIn2()) {
                fragment.showUserNotLoggedInDialog()
              } else {
                val items = fragment.pendingCartItems
                var pair: Pair<Int, List<ProductModel>>? = null
                // The first pair with a matching page id is used; any later pair with the same id
                // is ignored.
                for (p in items) {
                  if (p.first.toInt() == pageId) { pair = p; break }
                }
                // When no pair matches, this leaves the run block and nothing is added.
                if (pair == null) return@run
                var idx = 0
                for (product in pair.second) {
                  // The quantity is the product's current cart amount when that is positive,
                  // otherwise its increment amount. For example, cartAmount 3 gives 3, while
                  // cartAmount 0 with incrementAmount 1 gives 1.
                  val qty = if (product.cartAmount > 0) product.cartAmount else product.incrementAmount
                  // idx is passed as the item's position, and the final flag is true only for the
                  // last product. Three products give false, false, true; an empty list makes no
                  // calls.
                  fragment.viewModel.addToCart(product, qty, product.cartAmount, idx, "", "list", idx == pair.second.lastIndex)
                  idx++
                }
              }
            }
            else -> {
              // This mirrors the CmsFragment loop but reads the holder's shoppingListItems and
              // adds through the holder's view model.
              val holder = dispatcher.target as CmsContainerCardView
              val items = holder.shoppingListItems
              var pair: Pair<Int, List<ProductModel>>? = null
              for (p in items) {
                if (p.first.toInt() == pageId) { pair = p; break }
              }
              if (pair == null) return@run
              var idx = 0
              for (product in pair.second) {
                val qty = if (product.cartAmount > 0) product.cartAmount else product.incrementAmount
                holder.viewModel.addToCart(product, qty, product.cartAmount, idx, "", "list", idx == pair.second.lastIndex)
                idx++
              }
            }
          }
        }
      }
      21 -> {
        val image = target as Image
        val adapter = argument as CmsImageAdapter
        // Images without a call-to-action URL never reach the listener; branches 22 and 23 follow
        // the same rule.
        if (image.callToActionUrl != null) {
          adapter.listener(image)
        }
      }
      22 -> {
        val image = target as Image
        val adapter = argument as CmsImageWithTextAdapter
        if (image.callToActionUrl != null) {
          adapter.listener(image)
        }
      }
      23 -> {
        val image = target as Image
        val adapter = argument as ImageAdapter
        if (image.callToActionUrl != null) {
          adapter.onImageClick(image)
        }
      }
      24 -> {
        run {
          val holder = target as VideoViewHolder
          val adapter = argument as CmsVideoAdapter
          // A null player skips play, but the adapter callback is still invoked.
          holder.player?.play()
          adapter.callback?.invoke()
        }
      }
      25 -> {
        val image = target as Image
        val callback = argument as (String) -> Unit
        // The callback receives the image URL only when one is set; branch 26 does the same for a
        // CMS button.
        image.callToActionUrl?.let { callback(it) }
      }
      26 -> {
        val button = target as CmsComponent.CmsButton
        val callback = argument as (String) -> Unit
        button.callToActionUrl?.let { callback(it) }
      }
      27 -> {
        with(target as BannerAdapter) {
          bannerClickListener.invoke(argument as Banner)
        }
      }
      28 -> {
        with(target as EndpointAdapterModel) {
          // Clicking an endpoint that is already selected does nothing; otherwise the handler
          // receives this model.
          if (!isSelected) {
            (argument as EndpointAdapter).handler.invoke(this)
          }
        }
      }
      else -> {
        run {
          val orders = target as List<SimpleOrderFeedback>
          val f = argument as FoodFragment
          // The list must hold at least one order, and only the first order's store and order ids
          // reach the rating screen.
          val storeId = orders[0].storeId
          val orderId = orders[0].orderId
          val screqn = ScreenViewEvent.Home.screenName
          val fragment = RateFoodOrderFragment()
          val args = Bundle().apply {
            putLong("ARG_STORE_ID", storeId)
            putLong("ARG_ORDER_ID", orderId)
            // The rating screen is opened with the Home screen name as its screen type and with
            // the delivered-drawer flag set to false.
            putString("ARG_SCREEN_TYPE", screqn)
            putBoolean("ARG_IS_FROM_DELIVERED_DRAWER", false)
          }
          fragment.arguments = args
          // The rating fragment is pushed through the food fragment's back stack manager with
          // false as the second argument.
          f.fragmentBackStackManager.navigateTo(fragment, false)
        }
      }
    }
  }
}
