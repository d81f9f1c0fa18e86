/*
 * Inflates a product card layout and exposes its views as typed public fields, so code that shows
 * price, discount, stock and suggestion details can reach them without further id lookups. The
 * static inflate walks a fixed sequence of required child ids, each lookup nested inside the
 * success of the one before, and calls the constructor only after every id resolves. The included
 * money layout is turned into its own binding partway through that sequence. When an id is missing
 * the chain stops there, that id is reported, and if reporting returns the caller gets null
 * instead of a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.productlist.note.ProductNoteButton;

import errors.ErrorReporter;
import moneyview.MoneyViewBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ProductListCategoryBinding
implements ViewBinding {
    /**
     * The layout's root, obtained by casting the inflated View; getRoot returns it, and it is the
     * view a caller attaches to a parent.
     */
    public final ConstraintLayout root;
    /**
     * Looked up first in inflate under the same id name, so its absence is the earliest failure
     * that can be reported.
     */
    public final MaterialCardView cardViewProductList;
    public final MaterialCardView cardViewAddToCartButton;
    /**
     * Taken from cardViewProductListNewProductBadge; the card before it comes from
     * cardViewProductListAddToCartButton.
     */
    public final MaterialCardView cardViewNewProductBadge;
    /**
     * A Compose host found by composeViewProductListRemindStockOut; inflate only locates it, so
     * any Compose content has to be set on it by other code.
     */
    public final ComposeView composeViewRemindStockOut;
    /**
     * The four ConstraintLayout fields come from the constraintLayoutProductList ids with the
     * matching suffix, for example MainPrice for mainPriceLayout and StockOutProduct for
     * stockOutProductLayout.
     */
    public final ConstraintLayout mainPriceLayout;
    public final ConstraintLayout productNameLayout;
    public final ConstraintLayout productSuggestionLayout;
    public final ConstraintLayout stockOutProductLayout;
    /**
     * Found by frameLayoutProductListVariant.
     */
    public final FrameLayout variantLayout;
    /**
     * Found by imageViewMigroskop, while the next three images use the imageViewProductList prefix
     * with Favorite, GorInan and ProductImage as suffixes.
     */
    public final ImageView migroskopImage;
    public final ImageView favoriteImage;
    public final ImageView gorInanImage;
    public final ImageView productImage;
    /**
     * A binding object rather than a View: inflate finds the include by
     * includeProductListMoneyViewLayout, passes it to MoneyViewBinding.bind and keeps the binding
     * that call returns.
     */
    public final MoneyViewBinding moneyView;
    /**
     * Found by linearLayoutMayaRecommendations; the RecyclerView in mayaRecommendationsList comes
     * from recyclerViewMayaRecommendations.
     */
    public final LinearLayout mayaRecommendationsLayout;
    /**
     * The remaining LinearLayout fields use linearLayoutPrice and the linearLayoutProductList ids
     * CrmDiscount, CrossDiscountBadge and Main, the last one feeding mainLayout.
     */
    public final LinearLayout priceLayout;
    public final LinearLayout crmDiscountLayout;
    public final LinearLayout crossDiscountBadgeLayout;
    public final LinearLayout mainLayout;
    /**
     * Project-specific widgets located by numberPickerButtonProductList and
     * productNoteButtonProductList; the XML must declare these classes, since the lookup assigns
     * without checking the type first.
     */
    public final NumberPickerButton numberPickerButton;
    public final ProductNoteButton productNoteButton;
    public final RecyclerView mayaRecommendationsList;
    /**
     * Found by relativeLayoutProductListSaleable.
     */
    public final RelativeLayout saleableLayout;
    /**
     * Found by sliderShoppingListDynamicPagePart, an id whose prefix does not follow the
     * ProductList naming of its neighbours.
     */
    public final DynamicPagePartSlider sliderDynamicPagePart;
    /**
     * The text fields take their views from textViewProductList ids with the role as suffix, for
     * example finalPriceText from textViewProductListFinalPrice and unitConversionText from
     * textViewProductListUnitConversion.
     */
    public final MaterialTextView crmDiscountText;
    public final MaterialTextView crossDiscountBadgeText;
    public final MaterialTextView finalPriceText;
    public final MaterialTextView priceWithoutMoneyText;
    public final MaterialTextView productBrandText;
    public final MaterialTextView productNameText;
    /**
     * Declared as a plain TextView, so the saleable label may be any TextView class in the XML.
     */
    public final TextView saleableText;
    public final MaterialTextView sponsoredProductText;
    public final MaterialTextView stockOutProductText;
    public final MaterialTextView suggestionDescriptionText;
    public final MaterialTextView suggestionTitleText;
    public final MaterialTextView unitConversionText;
    /**
     * A bare View found by viewEmpty, so only generic View properties are available through it.
     */
    public final View emptyView;
    /**
     * Found by viewProductListSuggestionOverlay, the last id inflate checks.
     */
    public final View suggestionOverlay;

    /**
     * Stores each argument in its field with no null or type checks. Parameters are positional and
     * many share a type, so argument order alone decides the target: the second MaterialCardView
     * becomes cardViewAddToCartButton and materialTextView11 becomes unitConversionText. inflate
     * passes only views it found, but a direct caller can pass anything, including null.
     */
    public ProductListCategoryBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, ComposeView composeView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, MoneyViewBinding moneyViewBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, NumberPickerButton numberPickerButton, ProductNoteButton productNoteButton, RecyclerView recyclerView, RelativeLayout relativeLayout, DynamicPagePartSlider dynamicPagePartSlider, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, TextView textView, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, View view, View view2) {
        root = constraintLayout;
        cardViewProductList = materialCardView;
        cardViewAddToCartButton = materialCardView2;
        cardViewNewProductBadge = materialCardView3;
        composeViewRemindStockOut = composeView;
        mainPriceLayout = constraintLayout2;
        productNameLayout = constraintLayout3;
        productSuggestionLayout = constraintLayout4;
        stockOutProductLayout = constraintLayout5;
        variantLayout = frameLayout;
        migroskopImage = imageView;
        favoriteImage = imageView2;
        gorInanImage = imageView3;
        productImage = imageView4;
        moneyView = moneyViewBinding;
        mayaRecommendationsLayout = linearLayout;
        priceLayout = linearLayout2;
        crmDiscountLayout = linearLayout3;
        crossDiscountBadgeLayout = linearLayout4;
        mainLayout = linearLayout5;
        this.numberPickerButton = numberPickerButton;
        this.productNoteButton = productNoteButton;
        mayaRecommendationsList = recyclerView;
        saleableLayout = relativeLayout;
        sliderDynamicPagePart = dynamicPagePartSlider;
        crmDiscountText = materialTextView;
        crossDiscountBadgeText = materialTextView2;
        finalPriceText = materialTextView3;
        priceWithoutMoneyText = materialTextView4;
        productBrandText = materialTextView5;
        productNameText = materialTextView6;
        saleableText = textView;
        sponsoredProductText = materialTextView7;
        stockOutProductText = materialTextView8;
        suggestionDescriptionText = materialTextView9;
        suggestionTitleText = materialTextView10;
        unitConversionText = materialTextView11;
        emptyView = view;
        suggestionOverlay = view2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Builds a binding for a fresh copy of the layout. The result is either fully populated or,
     * after a report naming the missing id, null.
     */
    public static ProductListCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Each call inflates a new view tree, and attachToRoot is false, so parent only supplies
        // layout parameters and nothing is added to it here.
        View view = inflater.inflate(LayoutIds.item_product_list_category, parent, false);
        // i is updated before each lookup and is read again only by the report, so after a null it
        // still holds the id that could not be found; if the add-to-cart card is absent, for
        // example, i equals cardViewProductListAddToCartButton when the report runs.
        int i = ViewIds.cardViewProductList;
        // findChildViewById returns null when no view below the root has the id. Its generic
        // result is cast to the local's declared type at assignment, so a view of a different
        // class fails there with a ClassCastException instead of yielding null.
        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, i);
        // Each success opens the next check; the nesting is the order in which ids are tested, and
        // only the first missing id is ever reported even when several are absent.
        if (materialCardView != null) {
            i = ViewIds.cardViewProductListAddToCartButton;
            MaterialCardView materialCardView2 = ViewBindings.findChildViewById(view, i);
            if (materialCardView2 != null) {
                i = ViewIds.cardViewProductListNewProductBadge;
                MaterialCardView materialCardView3 = ViewBindings.findChildViewById(view, i);
                if (materialCardView3 != null) {
                    // Requires a ComposeView with this id in the XML; inflate attaches no content
                    // to it.
                    i = ViewIds.composeViewProductListRemindStockOut;
                    ComposeView composeView = ViewBindings.findChildViewById(view, i);
                    if (composeView != null) {
                        // The main-price container later becomes mainPriceLayout.
                        i = ViewIds.constraintLayoutProductListMainPrice;
                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
                        if (constraintLayout != null) {
                            // The product-detail container must be present; otherwise the report
                            // names constraintLayoutProductListProductDetail and nothing after it
                            // is checked.
                            i = ViewIds.constraintLayoutProductListProductDetail;
                            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, i);
                            if (constraintLayout2 != null) {
                                i = ViewIds.constraintLayoutProductListProductName;
                                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(view, i);
                                if (constraintLayout3 != null) {
                                    // The suggestion container feeds productSuggestionLayout.
                                    i = ViewIds.constraintLayoutProductListProductSuggestion;
                                    ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout4 != null) {
                                        // Stock-out container; after it the frame and image
                                        // lookups begin.
                                        i = ViewIds.constraintLayoutProductListStockOutProduct;
                                        ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(view, i);
                                        if (constraintLayout5 != null) {
                                            i = ViewIds.frameLayoutProductListVariant;
                                            FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
                                            if (frameLayout != null) {
                                                // imageViewMayaLogo is required before any of the
                                                // four images held in fields is checked, so a layout
                                                // lacking the logo yields null even when every
                                                // stored image exists.
                                                i = ViewIds.imageViewMayaLogo;
                                                ImageView imageView = ViewBindings.findChildViewById(view, i);
                                                if (imageView != null) {
                                                    i = ViewIds.imageViewMigroskop;
                                                    ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                                                    if (imageView2 != null) {
                                                        i = ViewIds.imageViewProductListFavorite;
                                                        ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                                                        if (imageView3 != null) {
                                                            i = ViewIds.imageViewProductListGorInan;
                                                            ImageView imageView4 = ViewBindings.findChildViewById(view, i);
                                                            if (imageView4 != null) {
                                                                // The product image feeds productImage.
                                                                i = ViewIds.imageViewProductListProductImage;
                                                                ImageView imageView5 = ViewBindings.findChildViewById(view, i);
                                                                if (imageView5 != null) {
                                                                    // The question-mark image is looked up as an
                                                                    // AppCompatImageView, a narrower type than the other
                                                                    // images, so the XML element must be that class or a
                                                                    // subclass.
                                                                    i = ViewIds.imageViewProductListSuggestionQuestionMark;
                                                                    AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, i);
                                                                    if (appCompatImageView != null) {
                                                                        // An include's id identifies the root of the
                                                                        // included layout, so the plain View found here is
                                                                        // that root, which is then handed to
                                                                        // MoneyViewBinding.bind.
                                                                        i = ViewIds.includeProductListMoneyViewLayout;
                                                                        View view2 = ViewBindings.findChildViewById(view, i);
                                                                        if (view2 != null) {
                                                                            // bind runs as soon as the include is found, before
                                                                            // the lookups after it, so it executes even when a
                                                                            // later required view is missing and the whole
                                                                            // binding is dropped.
                                                                            MoneyViewBinding moneyViewBinding = MoneyViewBinding.bind(view2);
                                                                            // linearLayoutCrossAndCrmBadgeContainer must resolve
                                                                            // before the other LinearLayouts are checked.
                                                                            i = ViewIds.linearLayoutCrossAndCrmBadgeContainer;
                                                                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayout != null) {
                                                                                // This LinearLayout becomes
                                                                                // mayaRecommendationsLayout in the constructor call.
                                                                                i = ViewIds.linearLayoutMayaRecommendations;
                                                                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                                                                if (linearLayout2 != null) {
                                                                                    i = ViewIds.linearLayoutPrice;
                                                                                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, i);
                                                                                    if (linearLayout3 != null) {
                                                                                        i = ViewIds.linearLayoutProductListCrmDiscount;
                                                                                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, i);
                                                                                        if (linearLayout4 != null) {
                                                                                            i = ViewIds.linearLayoutProductListCrossDiscountBadge;
                                                                                            LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, i);
                                                                                            if (linearLayout5 != null) {
                                                                                                // Becomes mainLayout, the last LinearLayout
                                                                                                // argument.
                                                                                                i = ViewIds.linearLayoutProductListMain;
                                                                                                LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, i);
                                                                                                if (linearLayout6 != null) {
                                                                                                    // Custom views are found like framework ones; the
                                                                                                    // declared type here must match the XML class or the
                                                                                                    // assignment throws.
                                                                                                    i = ViewIds.numberPickerButtonProductList;
                                                                                                    NumberPickerButton numberPickerButton = ViewBindings.findChildViewById(view, i);
                                                                                                    if (numberPickerButton != null) {
                                                                                                        i = ViewIds.productNoteButtonProductList;
                                                                                                        ProductNoteButton productNoteButton = ViewBindings.findChildViewById(view, i);
                                                                                                        if (productNoteButton != null) {
                                                                                                            // The recommendations list becomes
                                                                                                            // mayaRecommendationsList.
                                                                                                            i = ViewIds.recyclerViewMayaRecommendations;
                                                                                                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                                                                                                            if (recyclerView != null) {
                                                                                                                i = ViewIds.relativeLayoutProductListSaleable;
                                                                                                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
                                                                                                                if (relativeLayout != null) {
                                                                                                                    // The slider uses the ShoppingList-prefixed id.
                                                                                                                    i = ViewIds.sliderShoppingListDynamicPagePart;
                                                                                                                    DynamicPagePartSlider dynamicPagePartSlider = ViewBindings.findChildViewById(view, i);
                                                                                                                    if (dynamicPagePartSlider != null) {
                                                                                                                        // The text lookups follow the order of the
                                                                                                                        // constructor's MaterialTextView parameters, so each
                                                                                                                        // local's number matches its parameter's number.
                                                                                                                        i = ViewIds.textViewProductListCrmDiscount;
                                                                                                                        MaterialTextView materialTextView = ViewBindings.findChildViewById(view, i);
                                                                                                                        if (materialTextView != null) {
                                                                                                                            i = ViewIds.textViewProductListCrossDiscountBadge;
                                                                                                                            MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, i);
                                                                                                                            if (materialTextView2 != null) {
                                                                                                                                i = ViewIds.textViewProductListFinalPrice;
                                                                                                                                MaterialTextView materialTextView3 = ViewBindings.findChildViewById(view, i);
                                                                                                                                if (materialTextView3 != null) {
                                                                                                                                    i = ViewIds.textViewProductListPriceWithoutMoney;
                                                                                                                                    MaterialTextView materialTextView4 = ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (materialTextView4 != null) {
                                                                                                                                        i = ViewIds.textViewProductListProductBrand;
                                                                                                                                        MaterialTextView materialTextView5 = ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (materialTextView5 != null) {
                                                                                                                                            i = ViewIds.textViewProductListProductName;
                                                                                                                                            MaterialTextView materialTextView6 = ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (materialTextView6 != null) {
                                                                                                                                                // The saleable label is the only text view looked up
                                                                                                                                                // as a plain TextView.
                                                                                                                                                i = ViewIds.textViewProductListSaleable;
                                                                                                                                                TextView textView = ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (textView != null) {
                                                                                                                                                    i = ViewIds.textViewProductListSponsoredProduct;
                                                                                                                                                    MaterialTextView materialTextView7 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (materialTextView7 != null) {
                                                                                                                                                        i = ViewIds.textViewProductListStockOutProduct;
                                                                                                                                                        MaterialTextView materialTextView8 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (materialTextView8 != null) {
                                                                                                                                                            i = ViewIds.textViewProductListSuggestionDescription;
                                                                                                                                                            MaterialTextView materialTextView9 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (materialTextView9 != null) {
                                                                                                                                                                i = ViewIds.textViewProductListSuggestionTitle;
                                                                                                                                                                MaterialTextView materialTextView10 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (materialTextView10 != null) {
                                                                                                                                                                    i = ViewIds.textViewProductListUnitConversion;
                                                                                                                                                                    MaterialTextView materialTextView11 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (materialTextView11 != null) {
                                                                                                                                                                        // viewEmpty is located as a plain View and becomes
                                                                                                                                                                        // emptyView.
                                                                                                                                                                        i = ViewIds.viewEmpty;
                                                                                                                                                                        View view3 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (view3 != null) {
                                                                                                                                                                            // The overlay is the last lookup, so entering its
                                                                                                                                                                            // success branch means every required id resolved.
                                                                                                                                                                            i = ViewIds.viewProductListSuggestionOverlay;
                                                                                                                                                                            View view4 = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (view4 != null) {
                                                                                                                                                                                // Arguments are positional and must follow the
                                                                                                                                                                                // constructor's parameter order. For example,
                                                                                                                                                                                // constraintLayout (the main-price container) is the
                                                                                                                                                                                // sixth argument and becomes mainPriceLayout,
                                                                                                                                                                                // frameLayout is the tenth and becomes
                                                                                                                                                                                // variantLayout, imageView2 (imageViewMigroskop) is
                                                                                                                                                                                // the eleventh and becomes migroskopImage, and view3
                                                                                                                                                                                // and view4 become emptyView and suggestionOverlay.
                                                                                                                                                                                // The cast of the inflated view requires the
                                                                                                                                                                                // layout's root to be a ConstraintLayout; it happens
                                                                                                                                                                                // only after every lookup has succeeded.
                                                                                                                                                                                return new ProductListCategoryBinding((ConstraintLayout)view, materialCardView, materialCardView2, materialCardView3, composeView, constraintLayout, constraintLayout3, constraintLayout4, constraintLayout5, frameLayout, imageView2, imageView3, imageView4, imageView5, moneyViewBinding, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, numberPickerButton, productNoteButton, recyclerView, relativeLayout, dynamicPagePartSlider, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, textView, materialTextView7, materialTextView8, materialTextView9, materialTextView10, materialTextView11, view3, view4);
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
                }
            }
        }
        // Reports the id of the first required view that is missing.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Reached only when the report call returns; callers must check for null before using the
        // binding.
        return null;
    }
}
