/*
 * Keeps the product detail screen's view references as public final fields, all filled by one
 * 31-argument constructor and never reassigned, so callers reach sections, lists and text views
 * directly without id lookups. Beyond the plain views, it stores two nested binding objects and
 * several app-specific view classes, which callers use through their own typed methods.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.productdetail.PriceDisplayView;
import com.branotra.sm.ui.productlist.note.ProductNoteButton;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.branotra.sm.view.ad.AdView;

/**
 * The views of the product detail screen (R.layout.fragment_product_detail), one field per id, in
 * the order ProductDetailFragment.inflateBinding passes them; getRoot exposes the outer
 * ConstraintLayout. The header and the insurance card are nested bindings of their includes.
 */
public final class ProductDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the only field out of alphabetical order and leads both the field
     * list and the constructor parameters.
     */
    public final ConstraintLayout root;
    /**
     * After root, fields run in alphabetical order of name, and the constructor parameters follow
     * the same order. constrainLayout sorts before constraintLayout because an uppercase L comes
     * before a lowercase t. Placing a new view at its sorted spot in both lists keeps them
     * aligned.
     */
    public final AdView adViewProductDetail;
    public final RecyclerView campaignChipsRecyclerView;
    public final ConstraintLayout constrainLayoutProductDetailCrossRecommendations;
    public final ConstraintLayout constrainLayoutProductDetailSimilarRecommendation;
    public final ConstraintLayout constraintLayoutPesticideAnalysis;
    public final ConstraintLayout constraintLayoutProductCampaignRoot;
    public final ConstraintLayout constraintLayoutProductDescription;
    public final ConstraintLayout constraintLayoutProductDetailGiftProduct;
    public final ConstraintLayout constraintLayoutProductDetailInformation;
    public final ConstraintLayout constraintLayoutProductDetailProductInsurance;
    /**
     * Holds the included card's binding object rather than a view, so its inner views are reached
     * through that object's fields. constraintLayoutProductDetailProductInsurance is a separate
     * field of this class.
     */
    public final ProductInsuranceCardBinding includeProductDetailProductInsuranceCard;
    public final LinearLayout linearLayoutProductDetailMayaRecommendations;
    /**
     * Typed as the app's own view class, so callers can use its methods without casting.
     */
    public final MoneyCardMembershipView moneyMembershipView;
    public final PriceDisplayView priceDisplayView;
    /**
     * Like the insurance card, the header arrives as a binding object passed in by the caller.
     * This class keeps that same reference and never creates one.
     */
    public final ProductDetailHeaderBinding productDetailHeaderLayout;
    public final ConstraintLayout productDetailListConstraintLayout;
    public final ProductNoteButton productNoteButtonProductDetail;
    /**
     * There are six RecyclerViews in all. The five whose names start with recyclerView sit
     * together, while campaignChipsRecyclerView sorts early because of its name.
     */
    public final RecyclerView recyclerViewProductDetailCategory;
    public final RecyclerView recyclerViewProductDetailCrossRecommendations;
    public final RecyclerView recyclerViewProductDetailList;
    public final RecyclerView recyclerViewProductDetailMayaRecommendations;
    public final RecyclerView recyclerViewProductDetailSimilarRecommendations;
    /**
     * Eight MaterialTextView fields of identical type close both the field list and the parameter
     * list.
     */
    public final MaterialTextView textViewProductDetailCrossProductsTitle;
    public final MaterialTextView textViewProductDetailDescription;
    /**
     * General stock information, plain stock information and the legal-amount description are
     * three separate text views, set by arguments 26, 30 and 31.
     */
    public final MaterialTextView textViewProductDetailGeneralStockInformation;
    public final MaterialTextView textViewProductDetailGiftProduct;
    public final MaterialTextView textViewProductDetailGiftProductTitle;
    public final MaterialTextView textViewProductDetailSimilarProductsTitle;
    public final MaterialTextView textViewProductDetailStockInformation;
    public final MaterialTextView textViewProductDetailStockLegalAmountDescription;

    /**
     * Assigns each argument to the field of the same name, in the same order. Because same-typed
     * parameters come in runs (eight ConstraintLayouts at positions 4 to 11, five RecyclerViews at
     * 19 to 23 and eight MaterialTextViews at 24 to 31), two swapped arguments in a call still
     * compile but bind the wrong views. No argument is checked for null.
     */
    public ProductDetailBinding(ConstraintLayout root, AdView adViewProductDetail, RecyclerView campaignChipsRecyclerView, ConstraintLayout constrainLayoutProductDetailCrossRecommendations, ConstraintLayout constrainLayoutProductDetailSimilarRecommendation, ConstraintLayout constraintLayoutPesticideAnalysis, ConstraintLayout constraintLayoutProductCampaignRoot, ConstraintLayout constraintLayoutProductDescription, ConstraintLayout constraintLayoutProductDetailGiftProduct, ConstraintLayout constraintLayoutProductDetailInformation, ConstraintLayout constraintLayoutProductDetailProductInsurance, ProductInsuranceCardBinding includeProductDetailProductInsuranceCard, LinearLayout linearLayoutProductDetailMayaRecommendations, MoneyCardMembershipView moneyMembershipView, PriceDisplayView priceDisplayView, ProductDetailHeaderBinding productDetailHeaderLayout, ConstraintLayout productDetailListConstraintLayout, ProductNoteButton productNoteButtonProductDetail, RecyclerView recyclerViewProductDetailCategory, RecyclerView recyclerViewProductDetailCrossRecommendations, RecyclerView recyclerViewProductDetailList, RecyclerView recyclerViewProductDetailMayaRecommendations, RecyclerView recyclerViewProductDetailSimilarRecommendations, MaterialTextView textViewProductDetailCrossProductsTitle, MaterialTextView textViewProductDetailDescription, MaterialTextView textViewProductDetailGeneralStockInformation, MaterialTextView textViewProductDetailGiftProduct, MaterialTextView textViewProductDetailGiftProductTitle, MaterialTextView textViewProductDetailSimilarProductsTitle, MaterialTextView textViewProductDetailStockInformation, MaterialTextView textViewProductDetailStockLegalAmountDescription) {
        this.root = root;
        this.adViewProductDetail = adViewProductDetail;
        this.campaignChipsRecyclerView = campaignChipsRecyclerView;
        this.constrainLayoutProductDetailCrossRecommendations = constrainLayoutProductDetailCrossRecommendations;
        this.constrainLayoutProductDetailSimilarRecommendation = constrainLayoutProductDetailSimilarRecommendation;
        this.constraintLayoutPesticideAnalysis = constraintLayoutPesticideAnalysis;
        this.constraintLayoutProductCampaignRoot = constraintLayoutProductCampaignRoot;
        this.constraintLayoutProductDescription = constraintLayoutProductDescription;
        this.constraintLayoutProductDetailGiftProduct = constraintLayoutProductDetailGiftProduct;
        this.constraintLayoutProductDetailInformation = constraintLayoutProductDetailInformation;
        this.constraintLayoutProductDetailProductInsurance = constraintLayoutProductDetailProductInsurance;
        this.includeProductDetailProductInsuranceCard = includeProductDetailProductInsuranceCard;
        this.linearLayoutProductDetailMayaRecommendations = linearLayoutProductDetailMayaRecommendations;
        this.moneyMembershipView = moneyMembershipView;
        this.priceDisplayView = priceDisplayView;
        this.productDetailHeaderLayout = productDetailHeaderLayout;
        this.productDetailListConstraintLayout = productDetailListConstraintLayout;
        this.productNoteButtonProductDetail = productNoteButtonProductDetail;
        this.recyclerViewProductDetailCategory = recyclerViewProductDetailCategory;
        this.recyclerViewProductDetailCrossRecommendations = recyclerViewProductDetailCrossRecommendations;
        this.recyclerViewProductDetailList = recyclerViewProductDetailList;
        this.recyclerViewProductDetailMayaRecommendations = recyclerViewProductDetailMayaRecommendations;
        this.recyclerViewProductDetailSimilarRecommendations = recyclerViewProductDetailSimilarRecommendations;
        this.textViewProductDetailCrossProductsTitle = textViewProductDetailCrossProductsTitle;
        this.textViewProductDetailDescription = textViewProductDetailDescription;
        this.textViewProductDetailGeneralStockInformation = textViewProductDetailGeneralStockInformation;
        this.textViewProductDetailGiftProduct = textViewProductDetailGiftProduct;
        this.textViewProductDetailGiftProductTitle = textViewProductDetailGiftProductTitle;
        this.textViewProductDetailSimilarProductsTitle = textViewProductDetailSimilarProductsTitle;
        this.textViewProductDetailStockInformation = textViewProductDetailStockInformation;
        this.textViewProductDetailStockLegalAmountDescription = textViewProductDetailStockLegalAmountDescription;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
