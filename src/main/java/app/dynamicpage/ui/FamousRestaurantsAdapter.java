/*
 * Shows a list of stores, each row pairing the store's name, cover image and rating with its first
 * product's image, prices and a description that names that product. onCreateViewHolder inflates
 * the row, checks that every required child exists and wraps them in a binding plus a holder that
 * also keeps the parent's context. onBindViewHolder fills that holder from the StoreInfo at the
 * given position. The two callbacks are reached only through StoreClickListener2 instances set at
 * bind time: the restaurant info area calls storeClickListener and the food info area calls
 * infoClickListener, each with the bound StoreInfo. The store part and the product part each
 * either set their views or clear or hide them.
 */
package app.dynamicpage.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.food.restaurantdetail.RatingModelKt;
import com.branotra.sm.data.model.response.food.StoreImage;
import com.branotra.sm.data.model.response.foodsearch.search.ImageUrls;
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo;
import com.branotra.sm.data.model.response.foodsearch.search.StoreProduct;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.binding2.ItemFamousRestaurantWithFoodBinding;
import errors.ErrorReporter;
import app.helpers.AppHelpers;
import inflation.LayoutInflaterHelper;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class FamousRestaurantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with the bound StoreInfo when the food info area is tapped.
     */
    public final Function1<StoreInfo, Unit> infoClickListener;
    /**
     * Backing list read by position; the adapter keeps the list it is given.
     */
    public final ArrayList<StoreInfo> items;
    /**
     * Called with the bound StoreInfo when the restaurant info area is tapped.
     */
    public final Function1<StoreInfo, Unit> storeClickListener;

    public FamousRestaurantsAdapter(@NonNull ArrayList<StoreInfo> items,
                                     @NonNull Function1<StoreInfo, Unit> storeClickListener,
                                     @NonNull Function1<StoreInfo, Unit> infoClickListener) {
        super();
        this.items = items;
        this.storeClickListener = storeClickListener;
        this.infoClickListener = infoClickListener;
    }

    @Override
    public int getItemCount() {
        // One row per store; an empty list shows no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder below only ever builds
        // FamousRestaurantViewHolder.
        FamousRestaurantViewHolder viewHolder = (FamousRestaurantViewHolder) holder;
        // These getClass calls only force a NullPointerException on a null holder, item or
        // listener before any view is touched.
        viewHolder.getClass();
        StoreInfo item = items.get(position);
        // The parent's context, stored at creation; used below to load the description strings.
        Context context = viewHolder.context;
        item.getClass();
        storeClickListener.getClass();
        infoClickListener.getClass();
        ItemFamousRestaurantWithFoodBinding binding = viewHolder.binding;
        // Shared by the store cover image and, later, the product image.
        ImageView imageView;

        // With no store, the name and image are cleared, the rating row is hidden and both click
        // listeners are removed.
        if (item.getStore() != null) {
            // A null title is passed to setText, which TextView shows as empty.
            binding.restaurantNameText.setText(item.getStore().getTitle());
            imageView = (ShapeableImageView) binding.storeImage;
            
            StoreImage storeImage = item.getStore().getImages();
            // When the store has no images object, a null URL goes to loadImage, the same call the
            // no-store branch makes.
            ImageViewExtKt.loadImage(imageView, storeImage != null ? storeImage.getCoverImageUrl() : null, null, 6);
            
            // Variants 0 and 1 only tag the two listeners, and both forward the store to their own
            // callback. New listeners are built on each bind so they hold the item now at this
            // position.
            binding.restaurantInfoLayout.setOnClickListener(new StoreClickListener2(storeClickListener, item, 0));
            
            binding.foodInfoLayout.setOnClickListener(new StoreClickListener2(infoClickListener, item, 1));
            

            // The rating row shows only when RatingModelKt.isValid accepts the rating; otherwise
            // the row is GONE and the rating and comment texts are left as an earlier bind set
            // them.
            if (RatingModelKt.isValid(item.getStore().getRating())) {
                binding.ratingLayout.setVisibility(View.VISIBLE);
                MaterialTextView textViewFamousRestaurantItemRatingText = binding.ratingText;
                textViewFamousRestaurantItemRatingText.setVisibility(View.VISIBLE);
                textViewFamousRestaurantItemRatingText.setText(item.getStore().getRating().getScore());
                
                // The icon that depends on the rating goes on the left of the text; the zeros
                // leave the top, right and bottom without drawables.
                textViewFamousRestaurantItemRatingText.setCompoundDrawablesWithIntrinsicBounds(
                        AppHelpers.getRatingIconRes(item.getStore().getRating()), 0, 0, 0
                );
                // The text color also depends on the rating and is resolved through the item
                // view's context.
                textViewFamousRestaurantItemRatingText.setTextColor(ContextCompat.getColor(
                        viewHolder.itemView.getContext(), AppHelpers.getRatingLabelRes(item.getStore().getRating())
                ));
                
                MaterialTextView textViewFamousRestaurantItemCommentCountText = binding.commentCountText;
                // An empty comment count hides the count text and sets it to empty; otherwise the
                // count is wrapped in parentheses, so a count string of 12 shows as (12).
                textViewFamousRestaurantItemCommentCountText.setVisibility(item.getStore().getCommentCount().length() > 0 ? View.VISIBLE : View.GONE);
                textViewFamousRestaurantItemCommentCountText.setText(item.getStore().getCommentCount().length() > 0 ? "(" + item.getStore().getCommentCount() + ")" : "");
            } else {
                binding.ratingLayout.setVisibility(View.GONE);
            }
        } else {
            // Clearing matters because holders are reused; without it a reused row would keep the
            // previous store's name, image and click targets.
            binding.restaurantNameText.setText("");
            // Same loader call as the store branch, but with a null URL.
            ImageViewExtKt.loadImage((ShapeableImageView) binding.storeImage, null, null, 6);
            binding.restaurantInfoLayout.setOnClickListener(null);
            binding.foodInfoLayout.setOnClickListener(null);
            binding.ratingLayout.setVisibility(View.GONE);
        }
        
        // Only the first store product is shown. A null or empty list clears the product image,
        // prices and food text.
        Collection<?> storeProducts = item.getStoreProducts();
        // The list is read again below through first and get(0), so both must see this same
        // non-empty list.
        if (storeProducts != null && !storeProducts.isEmpty()) {
            // first here and get(0) below read the same product, so the price, the image and the
            // description all describe one product.
            StoreProduct product = CollectionsKt.first(item.getStoreProducts());
            imageView = (ImageView) binding.productImage;
            ImageUrls imageUrls = product.getProduct().getImageUrls();
            // The product-detail URL, or null when the product has no image URLs, goes to the same
            // loader as the store image.
            ImageViewExtKt.loadImage(imageView, imageUrls != null ? imageUrls.getPRODUCT_DETAIL() : null, null, 6);
            MaterialTextView textViewInitialPrice = binding.initialPriceText;
            TextView textViewFinalPrice = binding.finalPriceText;
            // With a discount, the initial price text shows the original price and the final price
            // text shows the discounted one; without a discount the initial text is hidden and the
            // final text holds the original price. For example, a price of 100 and a discounted
            // price of 80 put 100 in the initial text and 80 in the final text, each formatted by
            // formatPriceWithLabel with the label TL.
            if (product.getHasDiscount()) {
                textViewInitialPrice.setVisibility(View.VISIBLE);
                textViewInitialPrice.setText(AppUtils.formatPriceWithLabel(product.getPrice(), "TL"));
                textViewFinalPrice.setText(AppUtils.formatPriceWithLabel(product.getDiscountedPrice(), "TL"));
            } else {
                textViewInitialPrice.setVisibility(View.GONE);
                textViewFinalPrice.setText(AppUtils.formatPriceWithLabel(product.getPrice(), "TL"));
            }
            TextView textViewFamousRestaurantItemFoodText = binding.foodText;
            // The plain name set here is replaced by the styled description at the end of this
            // branch.
            textViewFamousRestaurantItemFoodText.setText(product.getProduct().getName());
            // The description string is formatted with the first product's name as its only
            // argument.
            String string = context.getString(
                    StringResources.famous_restaurants_food_description_text,
                    item.getStoreProducts().get(0).getProduct().getName()
            );
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
            // The span text's length is used as the offset where the product name starts inside
            // the description.
            int length = context.getString(StringResources.famous_restaurants_food_description_span_text).length();
            // Bold runs from that offset for the length of the name: a six-character span text and
            // the name Pizza make characters 6 to 11 bold. The range lands on the name only if the
            // description begins with text of exactly that length followed by the name.
            CommonViewExtensionsKt.setBoldSpan(spannableStringBuilder, length, product.getProduct().getName().length() + length);
            textViewFamousRestaurantItemFoodText.setText(spannableStringBuilder);
        } else {
            // Same loader call as the product branch, but with a null URL.
            ImageViewExtKt.loadImage((ImageView) binding.productImage, null, null, 6);
            binding.initialPriceText.setVisibility(View.GONE);
            binding.finalPriceText.setText("");
            binding.foodText.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null unless all 14 lookups succeed; a null holder is still returned.
        FamousRestaurantViewHolder viewHolder = null;
        
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the root's layout params resolve.
        View itemView = LayoutInflaterHelper.from(parent).inflate(
                LayoutIds.item_famous_restaurant_with_food, parent, false
        );
        
        int id = ViewIds.cardViewAdd;
        ItemFamousRestaurantWithFoodBinding binding = null;
        
        // The card, the more icon and the favorite image must exist but are not kept in the
        // binding.
        if (((MaterialCardView) ViewBindings.findChildViewById(itemView, id)) != null) {
            id = ViewIds.constraintLayoutFamousRestaurantItemRestaurantInfo;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, id);
            
            if (constraintLayout != null) {
                id = ViewIds.imageViewFamousRestaurantItemCoverPhoto;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, id);
                
                if (imageView != null) {
                    id = ViewIds.imageViewFamousRestaurantItemMore;
                    if (((ImageView) ViewBindings.findChildViewById(itemView, id)) != null) {
                        id = ViewIds.imageViewFavorite;
                        if (((ShapeableImageView) ViewBindings.findChildViewById(itemView, id)) != null) {
                            id = ViewIds.linearLayoutFamousRestaurantItemFoodInfo;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, id);
                            
                            if (linearLayout != null) {
                                id = ViewIds.linearLayoutFamousRestaurantItemRating;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(itemView, id);
                                
                                if (linearLayout2 != null) {
                                    id = ViewIds.materialTextViewFamousRestaurantItemCommentCountText;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                                    
                                    if (materialTextView != null) {
                                        id = ViewIds.materialTextViewFamousRestaurantItemFoodText;
                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                                        
                                        if (materialTextView2 != null) {
                                            id = ViewIds.materialTextViewFamousRestaurantItemRatingText;
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                                            
                                            if (materialTextView3 != null) {
                                                id = ViewIds.materialTextViewFamousRestaurantItemRestaurantName;
                                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                                                
                                                if (materialTextView4 != null) {
                                                    id = ViewIds.shapeableImageViewFamousRestaurantItemPhoto;
                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, id);
                                                    
                                                    if (shapeableImageView != null) {
                                                        id = ViewIds.textViewFinalPrice;
                                                        MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                                                        
                                                        if (materialTextView5 != null) {
                                                            id = ViewIds.textViewInitialPrice;
                                                            MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                                                            
                                                            if (materialTextView6 != null) {
                                                                // The root is cast to LinearLayout, so the layout's
                                                                // root element must be one.
                                                                binding = new ItemFamousRestaurantWithFoodBinding(
                                                                        (LinearLayout) itemView,
                                                                        constraintLayout, 
                                                                        imageView, 
                                                                        linearLayout, 
                                                                        linearLayout2, 
                                                                        materialTextView, 
                                                                        materialTextView2, 
                                                                        materialTextView3, 
                                                                        materialTextView4, 
                                                                        shapeableImageView, 
                                                                        materialTextView5, 
                                                                        materialTextView6
                                                                );
                                                                
                                                                // requireNonNull throws at once if the parent has no
                                                                // context, so the holder never stores a null
                                                                // context.
                                                                viewHolder = new FamousRestaurantViewHolder(
                                                                        binding,
                                                                        Objects.requireNonNull(parent.getContext())
                                                                );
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
        
        // Reports the first missing view by its full resource name; in this case the holder
        // returned is null.
        if (binding == null) {
            ErrorReporter.report(
                    "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id))
            );
        }
        
        return viewHolder;
    }
}
