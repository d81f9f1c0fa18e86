/*
 * Holds the views of a food list item for one of two layouts, depending on which constructor built
 * it. Each constructor fills the same 22 fields, but several fields carry a different view class
 * in each layout. layoutVariant records which layout it was, and getRoot returns the same root in
 * both cases.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.food.FoodTagLayout;
import com.branotra.sm.ui.productdetail.detailimage.ImageSliderView;

public final class FoodItemBinding implements ViewBinding {
    /**
     * Is 0 from the first constructor and 1 from the second. Check it before casting any shared
     * field to a narrower view class.
     */
    public final int layoutVariant;
    public final ConstraintLayout root;
    public final View overlayView;
    /**
     * Several fields change class between layouts, so they are declared only as View or ViewGroup.
     * dividerView is an ImageView in variant 0 and a LinearLayoutCompat in variant 1, and
     * badgeView is a FoodTagLayout or an AppCompatImageView. tagContainer, sliderGroup, infoGroup,
     * actionView, actionGroup and footerView differ in the same way.
     */
    public final ViewGroup tagContainer;
    public final AppCompatImageView imageView;
    public final View dividerView;
    public final View badgeView;
    public final ViewGroup sliderGroup;
    public final ViewGroup infoGroup;
    public final View actionView;
    public final ViewGroup actionGroup;
    public final MaterialTextView nameText;
    public final MaterialTextView headerText;
    public final MaterialTextView noteText;
    public final MaterialTextView sellerText;
    public final MaterialTextView deliveryText;
    public final MaterialTextView countText;
    public final MaterialTextView stockText;
    public final RecyclerView imageList;
    public final RecyclerView tagList;
    public final View footerView;
    public final MaterialTextView ratingText;
    /**
     * Declared as AppCompatTextView because variant 0 passes one directly, while variant 1 passes
     * a MaterialTextView, which is a subclass the field still accepts.
     */
    public final AppCompatTextView captionText;

    /**
     * Builds the variant 0 layout, with arguments mapped to fields by position: overlayView comes
     * second and tagContainer third. Swapping two same-typed arguments, such as two of the four
     * LinearLayouts or two of the seven consecutive text views, still compiles but binds the wrong
     * view.
     */
    public FoodItemBinding(ConstraintLayout constraintLayout, View view, FoodTagLayout foodTagLayout, AppCompatImageView appCompatImageView, ImageView imageView, FoodTagLayout foodTagLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, RecyclerView recyclerView, RecyclerView recyclerView2, ShapeableImageView shapeableImageView, MaterialTextView materialTextView8, AppCompatTextView appCompatTextView) {
        this.layoutVariant = 0;
        this.root = constraintLayout;
        this.overlayView = view;
        this.tagContainer = foodTagLayout;
        this.imageView = appCompatImageView;
        this.dividerView = imageView;
        this.badgeView = foodTagLayout2;
        this.sliderGroup = linearLayout;
        this.infoGroup = linearLayout2;
        this.actionView = linearLayout3;
        this.actionGroup = linearLayout4;
        this.nameText = materialTextView;
        this.headerText = materialTextView2;
        this.noteText = materialTextView3;
        this.sellerText = materialTextView4;
        this.deliveryText = materialTextView5;
        this.countText = materialTextView6;
        this.stockText = materialTextView7;
        this.imageList = recyclerView;
        this.tagList = recyclerView2;
        this.footerView = shapeableImageView;
        this.ratingText = materialTextView8;
        this.captionText = appCompatTextView;
    }

    /**
     * Builds the variant 1 layout, also from 22 arguments but in a different order. tagContainer
     * comes second and overlayView third, and the nine text views are spread among other views
     * instead of grouped.
     */
    public FoodItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView4, ImageSliderView imageSliderView, MaterialTextView materialTextView5, RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView3, RecyclerView recyclerView3, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, LinearLayoutCompat linearLayoutCompat2, MaterialTextView materialTextView9) {
        this.layoutVariant = 1;
        this.root = constraintLayout;
        this.tagContainer = constraintLayout2;
        this.overlayView = view;
        this.imageView = appCompatImageView;
        this.badgeView = appCompatImageView2;
        this.nameText = materialTextView;
        this.headerText = materialTextView2;
        this.noteText = materialTextView3;
        // dividerView receives a LinearLayoutCompat container here, not the ImageView that variant
        // 0 stores.
        this.dividerView = linearLayoutCompat;
        this.sellerText = materialTextView4;
        this.sliderGroup = imageSliderView;
        this.deliveryText = materialTextView5;
        this.imageList = recyclerView;
        this.tagList = recyclerView2;
        this.infoGroup = relativeLayout;
        this.actionView = appCompatImageView3;
        this.actionGroup = recyclerView3;
        this.countText = materialTextView6;
        this.stockText = materialTextView7;
        this.ratingText = materialTextView8;
        this.footerView = linearLayoutCompat2;
        this.captionText = materialTextView9;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The switch has no cases, so control falls straight through and both variants return the
        // single ConstraintLayout root.
        switch (this.layoutVariant) {
        }
        return this.root;
    }
}
