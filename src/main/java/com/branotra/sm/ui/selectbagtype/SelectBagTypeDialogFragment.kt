/*
 * Shows a dialog for choosing among plastic, cloth and paper bags during checkout and reports the
 * choice through a callback. onCreate reads the three prices and the preselected type from the
 * arguments. onViewCreated hides each card whose price is zero, checks the matching radio button,
 * applies company-specific images and margins, and fills titles and descriptions from the shared
 * CheckoutViewModel with resource strings as fallbacks. Card clicks go to BagTypeClickListener,
 * and selectBagType stores the choice, syncs the radio buttons, calls onBagTypeSelected and
 * dismisses the dialog.
 */
package com.branotra.sm.ui.selectbagtype

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.data.model.BagType
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentUiAction
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.setMarginsWithDefaults
import app.company.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSelectBagTypeBinding
import errors.ErrorReporter
import java.io.Serializable
import javax.inject.Inject
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig

@AndroidEntryPoint
class SelectBagTypeDialogFragment : Hilt_SelectBagTypeDialogFragment<FragmentSelectBagTypeBinding>(LayoutIds.fragment_select_bag_type) {

    /**
     * Read from the arguments in onCreate and shown through AppUtils.formatCurrency; a zero price
     * hides that bag's card in onViewCreated.
     */
    private var plasticBagPrice: Int = 0
    private var clothBagPrice: Int = 0
    private var paperBagPrice: Int = 0

    /**
     * Starts as PLASTIC_BAG, is replaced from the arguments in onCreate, changes again in
     * selectBagType, and decides which radio button is checked.
     */
    private var selectedBagType: BagType = BagType.PLASTIC_BAG

    /**
     * Public so the code showing this dialog can set it; when it is null, a selection still
     * dismisses the dialog but is reported to no one.
     */
    var onBagTypeSelected: CheckoutPaymentUiAction? = null

    @Inject
    lateinit var companyStore: CompanyStore

    /**
     * activityViewModels returns the instance scoped to the host activity, so these texts come
     * from the same CheckoutViewModel as other fragments of that activity that use it.
     */
    private val viewModel: CheckoutViewModel by activityViewModels()

    /**
     * The header starts from a string resource; onViewCreated then calls setTitle with a
     * view-model text that uses the same string as its fallback.
     */
    override fun getHeaderStyle(): TitleConfig = TitleConfig(
        StringResources.select_bag_type,
        StyleIds.TextAppearance_SanalMarket_Headline3,
        ColorResources.basic_color_900
    )

    override fun inflateBinding(view: View): ViewBinding? {
        // Each id is stored before its lookup so the report names the first missing view;
        // linearLayoutDescription must exist but is not kept.
        var missingId = ViewIds.cardViewClothBag
        run {
            val cardViewClothBag = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = ViewIds.cardViewPaperBag
            val cardViewPaperBag = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = ViewIds.cardViewPlasticBag
            val cardViewPlasticBag = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewClothBag
            val imageViewClothBag = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewPaperBag
            val imageViewPaperBag = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewPlasticBag
            val imageViewPlasticBag = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.linearLayoutDescription
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = ViewIds.radioButtonClothBag
            val radioButtonClothBag = ViewBindings.findChildViewById<MaterialRadioButton>(view, missingId) ?: return@run
            missingId = ViewIds.radioButtonPaperBag
            val radioButtonPaperBag = ViewBindings.findChildViewById<MaterialRadioButton>(view, missingId) ?: return@run
            missingId = ViewIds.radioButtonPlasticBag
            val radioButtonPlasticBag = ViewBindings.findChildViewById<MaterialRadioButton>(view, missingId) ?: return@run
            missingId = ViewIds.textViewAboutBagCountDescription
            val textViewAboutBagCountDescription =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewAboutBagCountTitle
            val textViewAboutBagCountTitle =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewAboutBagPriceDescription
            val textViewAboutBagPriceDescription =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewAboutBagPriceTitle
            val textViewAboutBagPriceTitle =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewClothBagDescription
            val textViewClothBagDescription =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewClothBagTitle
            val textViewClothBagTitle = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewPaperBagDescription
            val textViewPaperBagDescription =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewPaperBagTitle
            val textViewPaperBagTitle = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewPlasticBagDescription
            val textViewPlasticBagDescription =
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewPlasticBagTitle
            val textViewPlasticBagTitle = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            // The constructor order differs from the lookup order: cards, images and radio buttons
            // go plastic, cloth, paper, but titles go plastic, paper, cloth, so arguments must
            // follow the constructor.
            return FragmentSelectBagTypeBinding(
                null,
                view,
                cardViewPlasticBag,
                cardViewClothBag,
                cardViewPaperBag,
                imageViewPlasticBag,
                imageViewClothBag,
                imageViewPaperBag,
                radioButtonPlasticBag,
                radioButtonClothBag,
                radioButtonPaperBag,
                textViewPlasticBagTitle,
                textViewPaperBagTitle,
                textViewClothBagTitle,
                textViewAboutBagCountTitle,
                textViewAboutBagCountDescription,
                textViewAboutBagPriceTitle,
                textViewPlasticBagDescription,
                textViewClothBagDescription,
                textViewPaperBagDescription,
                textViewAboutBagPriceDescription
            )
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, and the elvis covers missing arguments, so an
        // absent price becomes 0 and hides its card.
        plasticBagPrice = arguments?.getInt("plastic_bag_price") ?: 0
        clothBagPrice = arguments?.getInt("cloth_bag_price") ?: 0
        paperBagPrice = arguments?.getInt("paper_bag_price") ?: 0
        selectedBagType = arguments?.let {
            // From API 33 (TIRAMISU) the type is read through BundleArgs.getBagType; older
            // versions use getSerializable with a safe cast, which turns a value that is not a
            // BagType into null.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleArgs.getBagType(it)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("bag_type") as? BagType
            }
            // Null from either branch, or no arguments at all, falls back to PLASTIC_BAG.
            serializable as BagType? ?: BagType.PLASTIC_BAG
        } ?: BagType.PLASTIC_BAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(viewModel.getCustomText(
            checkoutScreenText = CheckoutScreenText.BagTitle,
            fallbackText = getString(StringResources.select_bag_type)
        ))

        // Only an exact zero hides a card; a hidden card's radio button can still be the checked
        // one if selectedBagType names it.
        binding.cardViewPlasticBag.isGone = plasticBagPrice == 0
        binding.cardViewClothBag.isGone = clothBagPrice == 0
        binding.cardViewPaperBag.isGone = paperBagPrice == 0

        // At most one radio button is checked, because one value is compared with three different
        // types.
        binding.radioButtonPlasticBag.isChecked = selectedBagType == BagType.PLASTIC_BAG
        binding.radioButtonClothBag.isChecked = selectedBagType == BagType.CLOTH_BAG
        binding.radioButtonPaperBag.isChecked = selectedBagType == BagType.PAPER_BAG

        // Only MACROCENTER and TAZEDIREKT change the images; any other company keeps the layout's
        // drawables.
        when (companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> {
                binding.imageViewPlasticBag.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), DrawableIds.img_plastic_bag_macro)
                )
                binding.imageViewClothBag.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), DrawableIds.ic_cloth_bag_macro)
                )
                binding.imageViewPaperBag.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), DrawableIds.img_paper_bag_macro)
                )
                // 4dp converted to pixels
                binding.imageViewClothBag.setMarginsWithDefaults(
                    right = (requireContext().resources.displayMetrics.densityDpi / 160f * 4f).toInt()
                )
                // densityDpi / 160 is the dp scale, so at 480 dpi the margin is 480 / 160 × 4 = 12
                // px, and at 420 dpi toInt truncates 10.5 to 10 px.
                binding.imageViewPaperBag.setMarginsWithDefaults(
                    right = (requireContext().resources.displayMetrics.densityDpi / 160f * 4f).toInt()
                )
            }

            // Only the plastic image is swapped; cloth and paper keep the layout drawables and get
            // no extra margin.
            CompanyStore.CompanyType.TAZEDIREKT -> {
                binding.imageViewPlasticBag.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), DrawableIds.img_plastic_bag_tazedirekt)
                )
            }

            else -> {}
        }

        // Each title asks the view model for a text keyed by a CheckoutScreenText value with a
        // resource string as fallback; the cloth title uses the ShoppingBag key.
        binding.textViewPlasticBagTitle.text = viewModel.getCustomText(
            checkoutScreenText = CheckoutScreenText.PlasticBag,
            fallbackText = getString(StringResources.bag_type_plastic_bag_title)
        )

        binding.textViewPaperBagTitle.text = viewModel.getCustomText(
            checkoutScreenText = CheckoutScreenText.PaperBag,
            fallbackText = getString(StringResources.bag_type_paper_bag_title)
        )

        binding.textViewClothBagTitle.text = viewModel.getCustomText(
            checkoutScreenText = CheckoutScreenText.ShoppingBag,
            fallbackText = getString(StringResources.bag_type_cloth_bag_title)
        )

        binding.textViewAboutBagCountTitle.text = viewModel.getCustomText(
            checkoutScreenText = CheckoutScreenText.BagCountTitle,
            fallbackText = getString(StringResources.plastic_bag_count_title)
        )

        binding.textViewAboutBagCountDescription.text = viewModel.getCustomText(
            checkoutScreenText = CheckoutScreenText.BagCountDescription,
            fallbackText = getString(StringResources.plastic_bag_count_description)
        )

        binding.textViewAboutBagPriceTitle.text = viewModel.getCustomText(
            checkoutScreenText = CheckoutScreenText.BagPriceTitle,
            fallbackText = getString(StringResources.plastic_bag_price_description_title)
        )

        // Each description shows its price through the bag_type_price format string, and is filled
        // even when its card is hidden.
        binding.textViewPlasticBagDescription.text = getString(
            StringResources.bag_type_price,
            AppUtils.formatCurrency(plasticBagPrice)
        )

        binding.textViewClothBagDescription.text = getString(
            StringResources.bag_type_price,
            AppUtils.formatCurrency(clothBagPrice)
        )
        binding.textViewPaperBagDescription.text = getString(
            StringResources.bag_type_price,
            AppUtils.formatCurrency(paperBagPrice),
        )

        // The remote config map is read under the key bagInfo; an absent key gives a fallback
        // built from an empty string, otherwise the HTML is parsed and flattened to plain text.
        val bagInfoHtml = (RemoteConfig.configMap as Map<*, *>)["bagInfo"] as String?
        binding.textViewAboutBagPriceDescription.text = viewModel.getCustomText(
            checkoutScreenText = CheckoutScreenText.BagPriceDescription,
            fallbackText = (bagInfoHtml ?: "").fromHtml().toString()
        )

        // Each card passes the fragment and a distinct index to BagTypeClickListener: 0, 1 and 2
        // in plastic, cloth, paper order.
        binding.cardViewPlasticBag.setOnClickListener(BagTypeClickListener(this, 0))
        binding.cardViewClothBag.setOnClickListener(BagTypeClickListener(this, 1))
        binding.cardViewPaperBag.setOnClickListener(BagTypeClickListener(this, 2))
    }

    /**
     * Uses the binding, so it must run while the view exists; the callback runs before dismiss,
     * while the dialog is still shown.
     */
    fun selectBagType(bagType: BagType) {
        selectedBagType = bagType
        binding.radioButtonPlasticBag.isChecked =bagType == BagType.PLASTIC_BAG
        binding.radioButtonClothBag.isChecked =bagType == BagType.CLOTH_BAG
        binding.radioButtonPaperBag.isChecked =bagType == BagType.PAPER_BAG
        onBagTypeSelected?.invoke(bagType)
        dismiss()
    }
}
