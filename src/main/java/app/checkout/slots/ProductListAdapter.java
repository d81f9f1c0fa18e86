/*
 * Adapter that binds a list of product models into card rows and routes their taps.
 * onCreateViewHolder inflates the row layout and builds its view binding by hand. onBindViewHolder
 * fills the image, name, price and stock state, and gives the card tap to a DispatchClickListener
 * that opens the product detail screen through the navigator. The buy button goes to onBuyClick,
 * which uses the owner's home fragment for the login and location checks and as the target and
 * fragment manager of the dialogs it opens.
 */
package app.checkout.slots;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.response.product.ImageUrls;
import com.branotra.sm.data.model.response.product.StatusEnum;
import com.branotra.sm.ui.home.fragment.ui.HomeFragmentHolder;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.ext.ImageViewExtKt;

import databinding.ItemProductListKurbanBinding;
import errors.ErrorReporter;
import fragmentnav.FragmentNavigator2;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.List;
import java.util.Map;

public final class ProductListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by index, whose elements must be ProductModel. The adapter calls no notify
     * methods, so code that changes the list must notify it.
     */
    public final List items;
    public final FragmentNavigator2 navigator;
    public final HomeFragmentHolder owner;

    public ProductListAdapter(List items, FragmentNavigator2 navigator, HomeFragmentHolder owner) {
        super();
        this.items = items;
        this.navigator = navigator;
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is a ProductViewHolder, because onCreateViewHolder creates only those.
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        ProductModel product = (ProductModel) this.items.get(position);
        ItemProductListKurbanBinding binding = viewHolder.binding;

        AppCompatImageView productImage = binding.productImageView;
        MaterialButton buyButton = binding.buyProductButton;

        // imageUrl stays null when the product has no images, when the first entry or its URL map
        // is null, or when the map has no PRODUCT_HD key. That null is then passed to loadImage.
        String imageUrl = null;
        List<ImageUrls> images = product.getImages();
        if (images != null && !images.isEmpty()) {
            ImageUrls imageUrls = images.get(0);
            if (imageUrls != null) {
                Map<String, String> urlsMap = imageUrls.getUrls();
                if (urlsMap != null) {
                    imageUrl = urlsMap.get("PRODUCT_HD");
                }
            }
        }

        ImageViewExtKt.loadImage(productImage, imageUrl, null, 6);
        binding.productNameTextView.setText(product.getName());

        MaterialTextView priceTextView = binding.productPriceTextView;
        Context context = priceTextView.getContext();
        int template = StringResources.price_template_text_product_list;
        int shownPrice = product.getShownPrice();
        String formattedCurrency = AppUtils.formatCurrency(shownPrice);
        // The shown price is formatted by AppUtils.formatCurrency and inserted into the string
        // template as its single argument.
        priceTextView.setText(context.getString(template, new Object[]{formattedCurrency}));

        // Variant 0 of DispatchClickListener opens the product detail. The position is captured
        // now, so it is the row's position at bind time.
        binding.cardView.setOnClickListener(
                new DispatchClickListener(this, product, position, 0)
        );

        buyButton.setOnClickListener(v -> onBuyClick(product));

        // A null status counts as on sale, because only a non-null status other than IN_SALE hides
        // the buy button and shows the stock-out view. Both branches set both views, because
        // recycled rows would otherwise keep the visibility left by the previous item.
        if (product.getStatus() != null && product.getStatus() != StatusEnum.IN_SALE) {
            buyButton.setVisibility(View.GONE);
            binding.stockOutProductView.setVisibility(View.VISIBLE);
        } else {
            buyButton.setVisibility(View.VISIBLE);
            binding.stockOutProductView.setVisibility(View.GONE);
        }
    }

    /**
     * Buy button of a kurban product. Checks run in order: login first, then delivery location, and only then the
     * representative dialog for the product. Each dialog targets the home fragment with request code 0.
     */
    public final void onBuyClick(ProductModel prodItem) {
        com.branotra.sm.ui.home.fragment.ui.HomeFragment homeFrag = this.owner.fragment;
        boolean loggedIn = homeFrag.getHomeViewModel().getUserRepository().isUserLoggedIn();
        if (!loggedIn) {
            com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment loginDialog =
                    new com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment();
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putBoolean("ARG_FROM_CART_FRAGMENT", false);
            loginDialog.setArguments(bundle);
            loginDialog.setTargetFragment(homeFrag, 0);
            loginDialog.show(homeFrag.getParentFragmentManager(), "UserNotLoggedInDialogFragment");
            return;
        }
        com.branotra.sm.data.user.model.LocationInfo locationInfo = CommonViewExtensionsKt.locationInfoOf(homeFrag.getHomeViewModel());
        // A location counts only when it exists and carries a service area type. If either is
        // missing, the delivery preferences dialog opens instead.
        boolean hasLocation = locationInfo != null && locationInfo.getServiceAreaObjectType() != null;
        if (!hasLocation) {
            com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment prefsDialog =
                    new com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment();
            prefsDialog.setTargetFragment(homeFrag, 0);
            prefsDialog.show(homeFrag.getParentFragmentManager(), "DeliveryPreferencesDialogFragment");
        } else {
            com.branotra.sm.ui.kurban.KurbanRepresentativeFragment repFragment = new com.branotra.sm.ui.kurban.KurbanRepresentativeFragment();
            android.os.Bundle bundle = new android.os.Bundle();
            // putSerializable requires ProductModel to be Serializable. The dialog gets the
            // product object through its arguments.
            bundle.putSerializable("ARG_PRODUCT_MODEL", prodItem);
            repFragment.setArguments(bundle);
            repFragment.setTargetFragment(homeFrag, 0);
            repFragment.show(homeFrag.getParentFragmentManager(), "KurbanRepresentativeFragment");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = LayoutIds.item_product_list_kurban;
        View itemView = inflater.inflate(layout, parent, false);

        // Each required child is looked up in turn, and id always holds the last one tried. When a
        // lookup fails, id names the missing view.
        int id = ViewIds.buyProductButton;
        MaterialButton buyButton = (MaterialButton) ViewBindings.findChildViewById(itemView, id);
        if (buyButton != null) {
            // The root view must be a MaterialCardView. It is passed twice, as the binding root
            // and as the card view.
            MaterialCardView rootCard = (MaterialCardView) itemView;
            id = ViewIds.productImageView;
            AppCompatImageView productImageView =
                    (AppCompatImageView) ViewBindings.findChildViewById(itemView, id);
            if (productImageView != null) {
                id = ViewIds.productNameTextView;
                MaterialTextView nameTextView =
                        (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                if (nameTextView != null) {
                    id = ViewIds.productPriceTextView;
                    MaterialTextView priceTextView =
                            (MaterialTextView) ViewBindings.findChildViewById(itemView, id);
                    if (priceTextView != null) {
                        id = ViewIds.stockOutProductView;
                        ConstraintLayout stockOutView =
                                (ConstraintLayout) ViewBindings.findChildViewById(itemView, id);
                        if (stockOutView != null) {
                            ItemProductListKurbanBinding binding = new ItemProductListKurbanBinding(
                                    rootCard,
                                    buyButton,
                                    rootCard,
                                    productImageView,
                                    nameTextView,
                                    priceTextView,
                                    stockOutView
                            );
                            return new ProductViewHolder(binding);
                        }
                    }
                }
            }
        }

        // This is reached only when a child is missing, and the message carries the full resource
        // name of the id that failed.
        String missingId = itemView.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
