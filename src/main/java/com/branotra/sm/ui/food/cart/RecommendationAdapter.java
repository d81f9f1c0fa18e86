/*
 * Shows recommended products in a RecyclerView. onCreateViewHolder inflates the drink
 * recommendation layout, finds each required child view and reports the first one that is missing.
 * onBindViewHolder fills a holder from the model at that position: it chooses between the add
 * button and the quantity picker, loads the HD product image, and applies sponsored or plain card
 * styling. Taps go out through three callbacks: onItemClick for the product card, onAddClick for
 * the add button when inline adding is off, and listener for picker changes. getItemCount and
 * binding read the items list directly, so code that replaces the list must notify the adapter.
 */
package com.branotra.sm.ui.food.cart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import errors.ErrorReporter;
import bindings.AddressItemBinding;
import app.resources.ColorResources;
import com.branotra.sm.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.cart.RecommendationProductModel;
import com.branotra.sm.data.model.response.product.ImageUrls;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.ext.ImageViewExtKt;
import com.branotra.sm.util.ext.ViewExtKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class RecommendationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the inner recommendation product, not the wrapping model, when the product card is
     * tapped.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    /**
     * Receives the wrapping RecommendationProductModel when the add button is tapped while
     * addEnabled is false.
     */
    public final kotlin.jvm.functions.Function1 onAddClick;
    /**
     * Receives the model and the picker's new value; it may be null, and then picker changes are
     * ignored.
     */
    public final kotlin.jvm.functions.Function2 listener;
    /**
     * When true, the add button sets the picker to 1 instead of calling onAddClick, and the picker
     * is allowed to show.
     */
    public final boolean addEnabled;

    /**
     * Starts as an empty list, so the adapter reports zero items until a list is assigned.
     */
    public List items = CollectionsKt.emptyList();

    public RecommendationAdapter(
            kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onAddClick) {
        // The short constructor turns inline adding off and sets no picker listener.
        this(onItemClick, onAddClick, false, null);
    }

    public RecommendationAdapter(
            kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onAddClick,
            boolean addEnabled,
            kotlin.jvm.functions.Function2 listener) {
        this.onItemClick = onItemClick;
        this.onAddClick = onAddClick;
        this.addEnabled = addEnabled;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drink_recommendation, parent, false);

        // missingId always holds the id currently being checked, so on failure it names the first
        // absent view; for example, if imageViewProduct is missing, every earlier lookup has
        // succeeded and its resource name is reported.
        int missingId = R.id.buttonAddToCart;
        MaterialCardView buttonAddToCart = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
        if (buttonAddToCart != null) {
            missingId = R.id.cardViewProductImage;
            MaterialCardView cardViewProductImage = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (cardViewProductImage != null) {
                missingId = R.id.cardViewSponsoredLogo;
                MaterialCardView cardViewSponsoredLogo = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
                if (cardViewSponsoredLogo != null) {
                    missingId = R.id.constraintLayoutAddToCart;
                    // This view, like imageViewInfoIcon and linearLayoutPrice, is only checked for
                    // presence and is not kept in the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = R.id.imageViewInfoIcon;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, missingId) != null) {
                            missingId = R.id.imageViewProduct;
                            AppCompatImageView imageViewProduct = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                            if (imageViewProduct != null) {
                                missingId = R.id.imageViewSponsoredIcon;
                                AppCompatImageView imageViewSponsoredIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                                if (imageViewSponsoredIcon != null) {
                                    missingId = R.id.linearLayoutPrice;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                                        missingId = R.id.numberPickerButtonRecommendation;
                                        NumberPickerButton numberPicker = (NumberPickerButton) ViewBindings.findChildViewById(view, missingId);
                                        if (numberPicker != null) {
                                            missingId = R.id.textViewFinalPrice;
                                            MaterialTextView textViewFinalPrice = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                            if (textViewFinalPrice != null) {
                                                missingId = R.id.textViewRegularPrice;
                                                MaterialTextView textViewRegularPrice = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                                if (textViewRegularPrice != null) {
                                                    missingId = R.id.textViewTitle;
                                                    MaterialTextView textViewTitle = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                                    if (textViewTitle != null) {
                                                        // The root is cast to ConstraintLayout and becomes
                                                        // the binding's root, which the holder passes on as
                                                        // its item view.
                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                        AddressItemBinding binding = new AddressItemBinding(layout, buttonAddToCart,
                                                                cardViewProductImage, cardViewSponsoredLogo, imageViewProduct,
                                                                imageViewSponsoredIcon, numberPicker, textViewFinalPrice,
                                                                textViewRegularPrice, textViewTitle, 2);

                                                        RecommendationViewHolder holder = new RecommendationViewHolder(
                                                                this,
                                                                binding
                                                        );
                                                        return holder;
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
        // getResourceName turns the numeric id into its resource name for the report.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getClass() checks that the holder is not null; the cast throws if a different holder
        // type is bound.
        RecommendationViewHolder h = (RecommendationViewHolder) holder;
        h.getClass();
        RecommendationProductModel item = (RecommendationProductModel) items.get(position);
        RecommendationAdapter adapter = h.adapter;
        item.getClass();
        AddressItemBinding binding = h.binding;
        MaterialCardView productCard = (MaterialCardView) binding.cardViewProductImage;
        MaterialTextView productRegularPrice = (MaterialTextView) binding.textViewRegularPrice;
        MaterialCardView addToCartButton = (MaterialCardView) binding.buttonAddToCart;
        MaterialTextView title = (MaterialTextView) binding.textViewTitle;
        MaterialTextView finalPrice = (MaterialTextView) binding.textViewFinalPrice;
        NumberPickerButton npb = (NumberPickerButton) binding.numberPickerButtonRecommendation;
        AppCompatImageView productImage = (AppCompatImageView) binding.imageViewProduct;
        MaterialCardView sponsoredLogoCard = (MaterialCardView) binding.cardViewSponsoredLogo;
        AppCompatImageView sponsoredLogoIv = (AppCompatImageView) binding.imageViewSponsoredIcon;
        ConstraintLayout root = (ConstraintLayout) binding.rootLayout;
        Context context = root.getContext();

        title.setText(item.getRecommendationProduct().getName());
        int price = item.getRecommendationProduct().getShownPrice();
        finalPrice.setText(AppUtils.formatPriceWithLabel(price, "TL"));
        int regularPrice = item.getRecommendationProduct().getRegularPrice();
        // The regular price is shown only when the shown price is lower: shown 40 with regular 50
        // displays both, while 50 with 50 hides it. Setting GONE explicitly clears the view on a
        // recycled holder.
        if (price < regularPrice) {
            productRegularPrice.setText(AppUtils.formatPriceWithLabel(regularPrice, "TL"));
            productRegularPrice.setVisibility(View.VISIBLE);
        } else {
            productRegularPrice.setVisibility(View.GONE);
        }

        // Despite its name, this flag is true when the product is already in the cart: a count of
        // 0 gives false, and a count of 2 gives true.
        boolean addToCartButtonVisibility = ((Number) Integer.valueOf(item.getRecommendationProduct().getCountInCart())).intValue() != 0;

        // The add button shows only for products not in the cart; the picker shows only for
        // in-cart products when inline adding is on, so with addEnabled false an in-cart product
        // shows neither.
        ViewExtKt.setVisible((View) addToCartButton, !addToCartButtonVisibility);
        // addEnabled is read at tap time; in inline mode the tap puts 1 into the picker instead of
        // calling onAddClick.
        View.OnClickListener addToCartClickListener = v -> {
            if (adapter.addEnabled) {
                npb.setValue(1);
            } else {
                adapter.onAddClick.invoke(item);
            }
        };
        ((View) addToCartButton).setOnClickListener(addToCartClickListener);

        ViewExtKt.setVisible(npb, addToCartButtonVisibility && adapter.addEnabled);
        // The picker receives the current cart count before this bind's change listener is set.
        npb.applyValue(item.getRecommendationProduct().getCountInCart());
        // A picker change reports the item and its new count to the adapter's listener, when one is set.
        app.checkout.slots.OnValueChangedListener valueChangedCallback = (oldValue, newValue) -> {
            if (adapter.listener != null) {
                adapter.listener.invoke(item, newValue);
            }
        };
        npb.setValueChangedListener(valueChangedCallback);

        // The first ImageUrls whose map contains the "PRODUCT_HD" key is used, and that key's
        // value becomes the URL; with no images or no match the URL stays null, and loadImage is
        // still called with it.
        List<ImageUrls> images = item.getRecommendationProduct().getImages();

        ImageUrls imageUrls = null;
        String productUrl = null;
        if (images != null) {
            Iterator<ImageUrls> iterator = images.iterator();
            while (iterator.hasNext()) {
                ImageUrls image = iterator.next();
                if (image.getUrls().containsKey("PRODUCT_HD")) {
                    imageUrls = image;
                    break;
                }
            }
            if (imageUrls != null) {
                Map<String, String> urls = imageUrls.getUrls();
                if (urls != null) {
                    productUrl = urls.get("PRODUCT_HD");
                }
            }
        }

        ImageViewExtKt.loadImage(productImage, productUrl, new com.branotra.sm.ui.cms.dynamicpagepart.CmsResultHandler(10), 2);

        View.OnClickListener actionClickListener = v -> adapter.onItemClick.invoke(item.getRecommendationProduct());
        productCard.setOnClickListener(actionClickListener);

        // Sponsored items get their logo, an optional brand colour and a thicker stroke, then the
        // method returns so the plain styling below is not applied.
        if (item.isProductSponsored()) {
            String logoUrl = item.getLogoUrl();
            // Without a logo URL the logo image is hidden, while its card is still made visible.
            if (logoUrl != null) {
                ImageViewExtKt.loadImage(sponsoredLogoIv, logoUrl, null, 6);
                sponsoredLogoIv.setVisibility(View.VISIBLE);
            } else {
                sponsoredLogoIv.setVisibility(View.GONE);
            }
            sponsoredLogoCard.setVisibility(View.VISIBLE);
            String hexColor = item.getColor();
            if (hexColor != null) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything it cannot parse; the same colour tints the
                // card stroke and the logo background, and with no colour both keep their earlier
                // values.
                productCard.setStrokeColor(Color.parseColor(hexColor));
                ColorStateList tint = ColorStateList.valueOf(Color.parseColor(hexColor));
                sponsoredLogoIv.setBackgroundTintList(tint);
            }

            List list = AppUtils.fixedIds;
            int sponsoredStrokeWidthDp = 2;
            // applyDimension converts 2 dp to pixels using the display density, and the cast
            // truncates: at density 3.0 this is 6 px, and at 1.5 it is 3 px.
            int widthPx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    sponsoredStrokeWidthDp,
                    context.getResources().getDisplayMetrics());
            productCard.setStrokeWidth(widthPx);
            return;
        }
        List list = AppUtils.fixedIds;
        int darkTransparentColor = context.getColor(ColorResources.basic_color_900_transparent);

        // The plain branch hides both logo views and resets the stroke colour and width, so a
        // recycled holder that last showed a sponsored item loses that styling.
        sponsoredLogoIv.setVisibility(View.GONE);
        sponsoredLogoCard.setVisibility(View.GONE);

        ColorStateList darkTransparentColorList = ColorStateList.valueOf(darkTransparentColor);
        productCard.setStrokeColor(darkTransparentColorList);

        int bgStrokeWidthDp = 1;

        // 1 dp is truncated to whole pixels, so 1.5 px at density 1.5 becomes 1 px.
        int bgStrokeWidthPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bgStrokeWidthDp,
                context.getResources().getDisplayMetrics());
        productCard.setStrokeWidth(bgStrokeWidthPx);
    }
}
