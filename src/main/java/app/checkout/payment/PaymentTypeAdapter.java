/*
 * Binds the payment-group rows of a payment choice holder and records the user's choice. bindItem
 * paints each row from its PaymentGroups item and from the holder's selectedPosition. When
 * onItemBound receives an item that is not disabled, it makes that row the selection, passes its
 * payment type to the view model and redraws every row. createBinding inflates the row layout and
 * looks up its five child views. The selection lives only in the holder, so every row reads the
 * same value on each rebind.
 */
package app.checkout.payment;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.request.checkout.PaymentType;
import com.branotra.sm.data.model.response.cart.PaymentGroups;
import com.branotra.sm.util.ext.ContextUtils;

import errors.ErrorReporter;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.binding2.ItemPaymentTypeOnDeliveryRowBinding;
import app.ui.binding2.BindingAdapter;

public final class PaymentTypeAdapter extends BindingAdapter {
    public final PaymentChoiceHolder holder;

    public PaymentTypeAdapter(PaymentChoiceHolder paymentChoiceHolder) {
        this.holder = paymentChoiceHolder;
    }

    @Override // app.ui.binding2.BindingAdapter
    public final void bindItem(int i, ViewBinding viewBinding, Object obj) {
        ItemPaymentTypeOnDeliveryRowBinding binding = (ItemPaymentTypeOnDeliveryRowBinding) viewBinding;
        PaymentGroups item = (PaymentGroups) obj;
        MaterialCardView cardViewRoot = binding.cardViewRoot;
        MaterialTextView textViewSubTitle = binding.textViewSubTitle;
        TextView textViewTitle = binding.textViewTitle;
        MaterialRadioButton radioButton = binding.radioButton;
        View view = binding.rootView;
        // A row is highlighted only when its position matches the holder's selection. With the
        // initial -1 no row matches, so no row is checked.
        boolean z = this.holder.selectedPosition == i;
        // The selected row's card stroke takes the theme's primary colour. Every other row takes
        // the basic_color_700 resource.
        ColorStateList valueOf2 = z ? ColorStateList.valueOf(ContextUtils.getThemeAttrValue(R.attr.colorPrimary, view.getContext())) : ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), ColorResources.basic_color_700));
        cardViewRoot.setStrokeColor(valueOf2);
        // The subtitle shows only when the item enables it.
        textViewSubTitle.setVisibility(item != null && item.isSubtitleEnabled() ? View.VISIBLE : View.GONE);
        radioButton.setChecked(z);
        textViewTitle.setText(item != null ? item.getTitle() : null);
        textViewSubTitle.setText(item != null ? item.getDescription() : null);
        // The row's own background, title colour and clickability are kept so a recycled row can be restored.
        if (cardViewRoot.getTag() == null) {
            cardViewRoot.setTag(new Object[]{cardViewRoot.getBackground(), textViewTitle.getTextColors(), cardViewRoot.isClickable()});
        }
        // Index 0 holds the background, 1 the title colours and 2 the clickable flag, in the order
        // stored above.
        Object[] defaults = (Object[]) cardViewRoot.getTag();
        // A disabled item gets a flat background and the tertiary text colour, and its card and
        // radio button are turned off. The else branch restores the saved defaults, so a row
        // reused for an enabled item does not keep the disabled look.
        if (item != null && item.isDisabled()) {
            cardViewRoot.setBackgroundColor(ContextCompat.getColor(view.getContext(), ColorResources.basic_color_100));
            cardViewRoot.setEnabled(false);
            cardViewRoot.setClickable(false);
            textViewTitle.setTextColor(ContextCompat.getColor(view.getContext(), ColorResources.text_tertiary));
            radioButton.setEnabled(false);
        } else {
            // The background is reset only when it is not the same drawable object that was saved.
            if (cardViewRoot.getBackground() != defaults[0]) {
                cardViewRoot.setBackground((Drawable) defaults[0]);
            }
            cardViewRoot.setEnabled(true);
            cardViewRoot.setClickable((Boolean) defaults[2]);
            textViewTitle.setTextColor((ColorStateList) defaults[1]);
            radioButton.setEnabled(true);
        }
        ImageView imageViewPaymentLogo = binding.imageViewPaymentLogo;
        PaymentType paymentType = item != null ? item.getPaymentType() : null;
        // The value stays null unless the type maps to case 1 to 7. A null type gives -1, and a
        // type with no mapping reads the array's default 0; both fall to default.
        Integer asIcon = null;
        // Only the on-delivery meal card types show a logo
        switch (paymentType == null ? -1 : PaymentTypeOrdinalMap.$SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType[paymentType.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                asIcon = item.getPaymentType().getIconRes();
                break;
            default:
                break;
        }
        if (asIcon != null) {
            imageViewPaymentLogo.setImageResource(asIcon.intValue());
        }
        // The logo is hidden whenever no icon was chosen, so a recycled row never shows the
        // previous item's logo.
        imageViewPaymentLogo.setVisibility(asIcon == null ? View.GONE : View.VISIBLE);
    }

    @Override // app.ui.binding2.BindingAdapter
    public final void onItemBound(int i, ViewBinding viewBinding, Object obj) {
        PaymentGroups item = (PaymentGroups) obj;
        // Disabled items cannot become the selection, and null items are ignored.
        if (item != null && !item.isDisabled()) {
            this.holder.selectedPosition = i;
            this.holder.viewModel.setPaymentType(item.getPaymentType());
            // A full refresh is needed because the previously selected row must lose its highlight
            // while the new row gains it.
            notifyDataSetChanged();
        }
    }

    @Override // app.ui.binding2.BindingAdapter
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The view is inflated with attachToRoot set to false, so it is not added to viewGroup
        // here.
        View inflate = inflater.inflate(LayoutIds.item_payment_type_on_delivery_row, viewGroup, false);
        // i always holds the id being looked up, so on failure the report names the first missing
        // view.
        int i = ViewIds.cardViewRoot;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
        if (materialCardView != null) {
            i = ViewIds.imageViewPaymentLogo;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatImageView != null) {
                i = ViewIds.radioButton;
                MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, i);
                if (materialRadioButton != null) {
                    i = ViewIds.textViewSubTitle;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                    if (materialTextView != null) {
                        i = ViewIds.textViewTitle;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                        if (materialTextView2 != null) {
                            return new ItemPaymentTypeOnDeliveryRowBinding((ConstraintLayout) inflate, materialCardView, appCompatImageView, materialRadioButton, materialTextView, materialTextView2);
                        }
                    }
                }
            }
        }
        // If any child view is missing, the error is reported and null is returned instead of a
        // binding.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }
}
