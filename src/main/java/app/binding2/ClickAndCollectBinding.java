/*
 * Holds a LinearLayout root plus the section's views: two checkbox-and-label pairs, a divider, two
 * more ConstraintLayouts, a LinearLayoutCompat, two custom views and five nested holders. The
 * constructor stores each once, and getRoot returns the LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.ClickAndCollectAttributeView;
import com.branotra.sm.ui.common.TimeSelectionView;

import app.ui.binding.InstantDeliveryBinding;
import ui.views.BindingHolder;

public final class ClickAndCollectBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ClickAndCollectAttributeView clickAndCollectView;
    public final MaterialCheckBox firstCheckBox;
    public final MaterialTextView firstLabel;
    public final View dividerView;
    public final MaterialCheckBox secondCheckBox;
    public final MaterialTextView secondLabel;
    public final BindingHolder storeBinding;
    public final DeliveryAddressView addressBinding;
    public final InstantDeliveryBinding timeBinding;
    public final ScheduledDeliveryBinding optionBinding;
    public final ErrorViewBinding infoBinding;
    public final LinearLayoutCompat linearContainer;
    public final ConstraintLayout bottomLayout;
    public final TimeSelectionView timeSelectionView;

    /**
     * Arguments map by position. constraintLayout becomes contentLayout and constraintLayout2
     * becomes bottomLayout. materialCheckBox and materialTextView form the first
     * checkbox-and-label pair and their numbered 2 versions the second, while view becomes
     * dividerView. No argument is checked for null.
     */
    public ClickAndCollectBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ClickAndCollectAttributeView clickAndCollectAttributeView, MaterialCheckBox materialCheckBox, MaterialTextView materialTextView, View view, MaterialCheckBox materialCheckBox2, MaterialTextView materialTextView2, BindingHolder bindingHolder, DeliveryAddressView deliveryAddressView, InstantDeliveryBinding instantDeliveryBinding, ScheduledDeliveryBinding scheduledDeliveryBinding, ErrorViewBinding errorViewBinding, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout2, TimeSelectionView timeSelectionView) {
        this.rootLayout = linearLayout;
        this.contentLayout = constraintLayout;
        this.clickAndCollectView = clickAndCollectAttributeView;
        this.firstCheckBox = materialCheckBox;
        this.firstLabel = materialTextView;
        this.dividerView = view;
        this.secondCheckBox = materialCheckBox2;
        this.secondLabel = materialTextView2;
        // The nested holders are kept as passed; this class never unwraps them into views.
        this.storeBinding = bindingHolder;
        this.addressBinding = deliveryAddressView;
        this.timeBinding = instantDeliveryBinding;
        this.optionBinding = scheduledDeliveryBinding;
        // infoBinding is an ErrorViewBinding, and ErrorViewBinding.bind returns null when a child
        // is absent, so a binding built from that result holds null here.
        this.infoBinding = errorViewBinding;
        this.linearContainer = linearLayoutCompat;
        this.bottomLayout = constraintLayout2;
        this.timeSelectionView = timeSelectionView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
