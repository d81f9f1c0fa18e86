/*
 * Feeds a RecyclerView from a list of NotificationData held in items, showing each Header as a
 * single text row (view type 0) and each Transaction as a card (view type 1). getItemViewType
 * picks the type from the item's class, onCreateViewHolder inflates and binds the views for that
 * type, and onBindViewHolder fills a holder from the item at the same position. A card's shape
 * depends on its neighbouring items, so binding reads the list again through the holder's adapter
 * reference. items must be assigned a List before the RecyclerView asks for a count, and a card
 * click passes its RestInboxResponse to tracer when one is set.
 */
package com.branotra.sm.ui.inbox.all;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.inbox.NotificationData;
import com.branotra.sm.data.model.response.inbox.RestInboxResponse;
import com.branotra.sm.util.UiResult;

import java.util.List;
import java.util.Objects;

import app.checkout.slots.CompanyBrandColors;
import companylogo.CompanyLogoMapper;
import app.binding2.ScheduledDeliveryBinding;
import app.binding2.TextBinding;
import datetime.DateFormatter;
import logging.Logger2;
import errors.ErrorReporter;
import app.resources.ColorResources;
import app.resources.DimensionResources;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * Adapter class for the RecyclerView containing notifications.
 */
public final class NotificationAdapter extends RecyclerView.Adapter {
    /** Holder of the owning screen for the old click hub (R8 type declared nowhere); the click now goes through tracer. */
    public Object tracker;
    /**
     * Read everywhere as a List whose elements are NotificationData and cast on each use, so
     * assigning anything else fails with a ClassCastException, and a null value fails on the first
     * getItemCount call. The adapter reads this field directly and keeps no copy, so the list
     * contents and the positions the RecyclerView holds must stay in step.
     */
    public Object items;
    /** Set by InboxAllFragment; receives the inbox item of a clicked card. */
    public kotlin.jvm.functions.Function1<? super RestInboxResponse, kotlin.Unit> tracer;

    /**
     * Called when the RecyclerView needs a new ViewHolder
     * to represent an item of a given view type. This method is responsible
     * for inflating the layout for the ViewHolder and returning it.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws at once on a null parent, before any inflation, since the parent supplies the
        // context used to inflate both layouts.
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The incoming type is one of the values returned by getItemViewType: 0 for headers and 1
        // for transaction cards.
        switch (viewType) {
            case 0:
                // attachToRoot is false because the RecyclerView adds the holder's view itself;
                // the parent is still passed so the root's layout parameters are resolved against
                // it.
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(
                                LayoutIds.item_notification_list_header,
                                parent,
                                false
                        );
                if (headerView != null) {
                    // The header layout's root must itself be a MaterialTextView, because it is
                    // cast directly and becomes the binding root that onBindViewHolder sets the
                    // title on.
                    TextBinding headerBinding = new TextBinding(
                            (MaterialTextView) headerView,
                            0
                    );
                    return new InboxItemViewHolder(headerBinding);
                }

                // A null inflation result is reported and null is returned instead of a holder.
                ErrorReporter.report("rootView");
                return null;
            case 1:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(
                                LayoutIds.item_inbox_notification,
                                parent,
                                false
                        );

                // missingId is updated before each lookup, so when a lookup returns null the error
                // below names that first missing child. For example, if every view through
                // currencyTextView is found but the divider is not, the message carries the
                // divider's resource name.
                int missingId = ViewIds.companyLogoImageView;
                ShapeableImageView companyLogoImageView = (ShapeableImageView) ViewBindings
                        .findChildViewById(itemView, missingId);
                if (companyLogoImageView != null) {
                    missingId = ViewIds.couponDiscountCurrencyTextView;
                    MaterialTextView couponDiscountCurrencyTextView = (MaterialTextView)
                            ViewBindings.findChildViewById(itemView, missingId);
                    if (couponDiscountCurrencyTextView != null) {
                        missingId = ViewIds.couponDiscountFrameLayout;
                        FrameLayout couponDiscountFrameLayout = (FrameLayout) ViewBindings.findChildViewById(itemView, missingId);
                        if (couponDiscountFrameLayout != null) {
                            missingId = ViewIds.couponDiscountTextView;
                            MaterialTextView couponDiscountTextView = (MaterialTextView)
                                    ViewBindings.findChildViewById(itemView, missingId);
                            if (couponDiscountTextView != null) {
                                missingId = ViewIds.currencyTextView;
                                MaterialTextView currencyTextView = (MaterialTextView)
                                        ViewBindings.findChildViewById(itemView, missingId);
                                if (currencyTextView != null) {
                                    missingId = ViewIds.dividerView;
                                    View dividerView = ViewBindings.findChildViewById(itemView, missingId);
                                    if (dividerView != null) {
                                        missingId = ViewIds.inboxNotificationDateTextView;
                                        MaterialTextView dateTextView = (MaterialTextView)
                                                ViewBindings.findChildViewById(itemView, missingId);
                                        if (dateTextView != null) {
                                            missingId = ViewIds.inboxNotificationDescriptionTextView;
                                            MaterialTextView descriptionTextView = (MaterialTextView)
                                                    ViewBindings.findChildViewById(itemView, missingId);
                                            if (descriptionTextView != null) {
                                                missingId = ViewIds.inboxNotificationTitleTextView;
                                                MaterialTextView titleTextView = (MaterialTextView)
                                                        ViewBindings.findChildViewById(itemView, missingId);
                                                if (titleTextView != null) {
                                                    // Every child was found, so the inflated root is
                                                    // cast to the card type; it is passed to the binding
                                                    // in both the first and the last argument positions.
                                                    MaterialCardView cardView = (MaterialCardView) itemView;

                                                    ScheduledDeliveryBinding binding =
                                                            new ScheduledDeliveryBinding(
                                                                    cardView,
                                                                    companyLogoImageView,
                                                                    couponDiscountCurrencyTextView,
                                                                    couponDiscountFrameLayout,
                                                                    couponDiscountTextView,
                                                                    currencyTextView,
                                                                    dividerView,
                                                                    dateTextView,
                                                                    descriptionTextView,
                                                                    titleTextView,
                                                                    cardView
                                                            );

                                                    // The holder keeps a reference to this adapter so
                                                    // that binding can look at neighbouring items in the
                                                    // same list.
                                                    return new CardViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when one of the nested lookups above came back null; as with the
                // other failures, null is returned instead of a holder.
                ErrorReporter.report("Missing required view with ID: ".concat(
                        itemView.getResources().getResourceName(missingId)));

                return null;
            default:
                // Any type other than 0 or 1 is logged and yields no holder.
                Logger2.error("Invalid view type");
                return null;
        }
    }

    @Override
    public final int getItemCount() {
        return ((List) items).size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type is taken from the runtime class of the item, and onBindViewHolder later casts
        // the item back to the class matching its holder, so these two mappings must stay aligned.
        NotificationData data = (NotificationData) ((List) items).get(position);
        if (data instanceof NotificationData.Header) {
            return 0;
        } else if (data instanceof NotificationData.Transaction) {
            return 1;
        } else {
            // Any other NotificationData subtype is logged and reported as type 0, the header
            // layout.
            Logger2.unexpected();
            return 0;
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     * This method should update the contents of the ViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        NotificationData data = (NotificationData) ((List) items).get(position);

        // The branch follows the holder's class, which came from the view type, and the item is
        // cast to the matching subtype without a further check.
        if (viewHolder instanceof InboxItemViewHolder) {
            NotificationData.Header header = (NotificationData.Header) data;

            InboxItemViewHolder h = (InboxItemViewHolder) viewHolder;
            String title = header.getTitle();
            // A null title throws a NullPointerException before any text is set.
            Objects.requireNonNull(title);

            h.binding.root.setText(title);
        } else if (viewHolder instanceof CardViewHolder) {
            NotificationData.Transaction transaction = (NotificationData.Transaction) data;

            CardViewHolder cardHolder = (CardViewHolder) viewHolder;
            RestInboxResponse response = transaction.getResponse();

            // logoMapper comes from the holder and is null-checked before each use below.
            CompanyLogoMapper helper = cardHolder.logoMapper;
            Objects.requireNonNull(response);

            ScheduledDeliveryBinding binding = cardHolder.binding;
            // The adapter is taken from the holder, and its items are what the neighbour checks
            // below read.
            NotificationAdapter adapter = cardHolder.adapter;

            // Cards are grouped between headers; only the outer corners of a group are rounded.
            int prevPos = position - 1;
            int nextPos = position + 1;
            // Example with items [Header, T, T, T, Header, T]: position 1 has a header before it
            // and a card after it, so it is first; position 2 has cards on both sides, so it is a
            // middle card; position 3 is followed by a header, so it is last; position 5 has a
            // header before it and is the final index, so it is single. Position 0 counts as
            // having no header before it.
            boolean isPrevHeader = (prevPos >= 0)
                    && (((List) adapter.items).get(prevPos) instanceof NotificationData.Header);
            boolean isNextHeader = (nextPos < ((List) adapter.items).size())
                    && (((List) adapter.items).get(nextPos) instanceof NotificationData.Header);

            ShapeAppearanceModel shapeAppearanceModel;
            // When a header precedes the card and a header or the end of the list follows it, this
            // single-card rule takes priority over first and last, and all four corners are rounded.
            boolean isSingleItem = isPrevHeader
                    && (isNextHeader || position == ((List) adapter.items).size() - 1);

            // isFirst and isLast both exclude the single case, so at most one of the three flags
            // is set and the branches below never overlap.
            boolean isFirst = !isSingleItem && isPrevHeader;
            boolean isLast = !isSingleItem
                    && (isNextHeader
                    || position == ((List) adapter.items).size() - 1);

            // The dp_8 dimension is read as whole pixels for the current density and widened to
            // float for the shape builder.
            float cornerRadiusPx = cardHolder.itemView.getContext().getResources().getDimensionPixelSize(DimensionResources.dp_8);

            if (isSingleItem) {
                // separatorBottom is set in every branch: hidden for single and last cards, which
                // end a group, and shown for first and middle cards, which have another card below
                // them.
                binding.separatorBottom.setVisibility(View.GONE);

                // Each branch starts from the card's current shape model and sets all four
                // corners, so a recycled card never keeps the corners of the position it showed
                // before.
                shapeAppearanceModel = ((MaterialCardView) binding.separatorTop)
                        .getShapeAppearanceModel()
                        .toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, cornerRadiusPx)
                        .build();
            } else if (isFirst) {
                binding.separatorBottom.setVisibility(View.VISIBLE);

                shapeAppearanceModel = ((MaterialCardView) binding.separatorTop)
                        .getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadiusPx)
                        .setTopRightCorner(CornerFamily.ROUNDED, cornerRadiusPx)
                        .setBottomLeftCorner(CornerFamily.CUT, 0f)
                        .setBottomRightCorner(CornerFamily.CUT, 0f)
                        .build();

            } else if (isLast) {

                binding.separatorBottom.setVisibility(View.GONE);

                shapeAppearanceModel = ((MaterialCardView) binding.separatorTop)
                        .getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.CUT, 0f)
                        .setTopRightCorner(CornerFamily.CUT, 0f)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadiusPx)
                        .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadiusPx)
                        .build();

            } else {
                binding.separatorBottom.setVisibility(View.VISIBLE);

                shapeAppearanceModel = ((MaterialCardView) binding.separatorTop)
                        .getShapeAppearanceModel()
                        .toBuilder()
                        .setAllCorners(CornerFamily.CUT, 0f)
                        .build();
            }

            Objects.requireNonNull(shapeAppearanceModel);

            // The binding's fields are used here by role: deliveryDaysList holds the name text,
            // choiceButton the description and separatorTop the card whose shape was built above.
            MaterialTextView nameTextView = (MaterialTextView) binding.deliveryDaysList;
            MaterialTextView
                    descriptionTextView = (MaterialTextView) binding.choiceButton;
            MaterialCardView cardView = (MaterialCardView) binding.separatorTop;

            cardView.setShapeAppearanceModel(shapeAppearanceModel);
            // An empty name hides the name view; a non-empty one sets the text and makes the view
            // visible again, which matters when a recycled card had it hidden.
            if (response.getName().length() > 0) {
                nameTextView.setText(response.getName());
                nameTextView.setVisibility(View.VISIBLE);
            } else {
                nameTextView.setVisibility(View.GONE);
            }

            // Coupon and instant-discount items colour the name with the brand colour of their
            // company type, and other items use basic_color_900; both paths set a colour, so none
            // carries over when a card is recycled.
            if (response.isCouponOrInstantDiscount()) {
                Objects.requireNonNull(helper);
                nameTextView.setTextColor(ContextCompat.getColor(nameTextView.getContext(), CompanyBrandColors.getBrandColor(response.getCompanyType())));
            } else {
                nameTextView.setTextColor(
                        nameTextView.getContext().getColor(
                                ColorResources.basic_color_900
                        ));
            }

            // For discount items the description view is hidden and its text left unchanged; other
            // items show it and refresh its text.
            if (response.isCouponOrInstantDiscount()) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                descriptionTextView.setVisibility(View.VISIBLE);
                descriptionTextView.setText(response.getDescription());
            }

            MaterialTextView currencyTextView;
            MaterialTextView couponCurrencyTextView;
            MaterialTextView discountTextView;
            FrameLayout discountFrameLayout = (FrameLayout) binding.pickUpStoreImage;

            // Discount items show the discount frame and fill it from getDiscountValue; a null
            // value throws from requireNonNull.
            if (response.isCouponOrInstantDiscount()) {
                couponCurrencyTextView = (MaterialTextView) binding.timeText;
                currencyTextView = (MaterialTextView) binding.vanImage;
                discountTextView = (MaterialTextView) binding.selectRightTimeInfo;

                discountFrameLayout.setVisibility(View.VISIBLE);

                // A percentage is written with the sign first, so a value of 15 shows as %15, and
                // both currency views are hidden.
                if (response.isPercentageDiscount()) {
                    Integer i = response.getDiscountValue();
                    Objects.requireNonNull(i);

                    discountTextView.setText("%" + i);

                    currencyTextView.setVisibility(View.GONE);
                    couponCurrencyTextView.setVisibility(View.GONE);
                } else {
                    // A fixed amount is split by its last two digits: all but those two form the
                    // main text, and the two follow a comma in the currency view below. For 1250
                    // the main text is 12 and the currency view reads ,50. A value under 100, such
                    // as 5, leaves the main text empty and gives ,5.
                    Integer i = response.getDiscountValue();
                    Objects.requireNonNull(i);

                    discountTextView.setText(
                            StringsKt.dropLast(
                                    String.valueOf(i),
                                    2));

                    discountTextView.setTextColor(
                            ContextCompat.getColor(
                                    discountTextView.getContext(),
                                    ColorResources.system_color_success_600));

                    // Fixed amounts show both currency views and colour them, like the main
                    // amount, in the success colour.
                    currencyTextView.setVisibility(View.VISIBLE);
                    couponCurrencyTextView.setVisibility(View.VISIBLE);

                    Integer k = response.getDiscountValue();
                    Objects.requireNonNull(k);
                    currencyTextView.setText(
                            ",".concat(
                                    StringsKt.takeLast(String.valueOf(k),
                                            2)));

                    currencyTextView.setTextColor(
                            ContextCompat.getColor(
                            currencyTextView.getContext(),
                            ColorResources.system_color_success_600));

                    couponCurrencyTextView.setTextColor(
                            ContextCompat.getColor(
                                    couponCurrencyTextView.getContext(),
                                    ColorResources.system_color_success_600)
                    );
                }
            } else {
                // Non-discount items hide the whole discount frame, so its child views are not
                // touched.
                discountFrameLayout.setVisibility(View.GONE);
            }

            MaterialTextView dateTextView = (MaterialTextView) binding.titleText;
            Context context = dateTextView.getContext();
            Objects.requireNonNull(context);

            // getConvertedStartDateForItem is formatted into relative text once here for display
            // and again below for the colour check.
            UiResult result = response.getConvertedStartDateForItem();

            dateTextView.setText(DateFormatter.formatRelative(result, context));

            // The colour is chosen by comparing the formatted text with the localised now string:
            // an exact match gives the success colour, anything else the tertiary text colour. The
            // comparison depends on formatRelative returning exactly that resource string.
            int color = ContextCompat.getColor(
                    context, DateFormatter
                            .formatRelative(
                                    response.getConvertedStartDateForItem(),
                                    context
                            )
                            .equals(
                                    context.getString(
                                            StringResources.now
                                    )
                            ) ? ColorResources.system_color_success_600
                            : ColorResources.text_tertiary);

            dateTextView.setTextColor(color);

            // getCompoundDrawables returns the left, top, right and bottom drawables in that
            // order, so index 0 is the left icon; it is null when no left icon is set, and the
            // tint is then skipped.
            Drawable[] drawables = dateTextView.getCompoundDrawables();
            Objects.requireNonNull(drawables);

            Drawable drawable = ArraysKt.getOrNull(drawables, 0);
            if (drawable != null)
                drawable.setTint(color);

            ShapeableImageView imageView =
                    (ShapeableImageView) binding.advancedInformationContainer;

            // A null company type maps to -1 and any type without its own case maps to 0; both
            // fall to the default, which is the same colour as case 1.
            CompanyStore.CompanyType companyType = response.getCompanyType();
            Objects.requireNonNull(helper);

            // colorResId holds the resolved colour value from ContextCompat.getColor, not a
            // resource id, which is why it can be passed straight to setBackgroundColor.
            int colorResId = ContextCompat.getColor(
                    imageView.getContext(),
                    switch (companyType == null ? -1
                            : companyColorIndex(companyType)) {
                        case 1:
                            yield ColorResources.brand_color_primary_700_transparent;
                        case 2:
                            yield ColorResources.brand_color_hemen_700_transparent;
                        case 3:
                            yield ColorResources.brand_colors_macro_center_700_transparent;
                        case 4:
                            yield ColorResources.brand_color_info_600_transparent;
                        case 5:
                            yield ColorResources.brand_color_tazedirekt_50;
                        case 6:
                            yield ColorResources.brand_color_yemek_700_transparent;
                        case 7:
                            yield ColorResources.brand_color_kurban_700_transparent;
                        case 8:
                            yield ColorResources.brand_colors_mion_700_transparent;
                        case 9:
                            yield ColorResources.brand_color_pet_700_transparent;
                        default:
                            yield ColorResources.brand_color_primary_700_transparent;
                    }
            );

            // The company type is read again for the logo and passed to getLogoResId even when
            // null; the mapper itself was null-checked above.
            CompanyStore.CompanyType logoCompanyType = response.getCompanyType();

            imageView.setImageResource(
                    helper.getLogoResId(logoCompanyType)
            );

            // The logo sits on a background coloured by company type, set after the image.
            imageView.setBackgroundColor(colorResId);

            // A new listener is set on every bind, replacing the old one, so a recycled card never
            // acts on the response it showed before.
            // Hub case 12 bypassed: the click goes to the tracer the owning fragment installs.
            cardView.setOnClickListener(v -> {
                if (adapter.tracer != null) {
                    adapter.tracer.invoke(response);
                }
            });
        }
    }

    /** The logo background's case for a company (1 SanalMarket .. 9 Pet); other companies take the default. */
    private static int companyColorIndex(CompanyStore.CompanyType companyType) {
        // Each mapped type has its own case here; adding a type needs a matching case in the
        // caller's colour switch, or it takes the default colour.
        switch (companyType) {
            case SANALMARKET: return 1;
            case HEMEN: return 2;
            case MACROCENTER: return 3;
            case ELEKTRONIK: return 4;
            case TAZEDIREKT: return 5;
            case YEMEK: return 6;
            case KURBAN: return 7;
            case MION: return 8;
            case PET: return 9;
            default: return 0;
        }
    }
}
