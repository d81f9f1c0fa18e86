/*
 * Holds typed references to 37 views of the restaurant reviews layout, each found through its id's
 * slot in sViewsWithIds and cast when the binding is built. The public constructor maps the
 * hierarchy into a 38-slot array, and the private one reads slots 1 to 37 into final fields, then
 * tags the root and marks everything dirty. With no variables or observed fields, mDirtyFlags is
 * the only changing state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it. bind() wraps an inflated view without a component.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_restaurant_reviews.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentRestaurantReviewsBinding extends ViewDataBinding {

    /**
     * An id-to-slot table with contiguous slots 1 to 37. For example, R.id.editText at 4 comes
     * back as bindings[4] and is cast to EditText, so a slot number and its cast must change
     * together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once at class load, ahead of any constructor call that hands it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scores, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.brandIcon, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.searchButtonLayout, 5);
        sViewsWithIds.put(R.id.clearImage, 6);
        sViewsWithIds.put(R.id.menuHeader, 7);
        sViewsWithIds.put(R.id.dividerForBrand, 8);
        sViewsWithIds.put(R.id.topDivider, 9);
        sViewsWithIds.put(R.id.button, 10);
        sViewsWithIds.put(R.id.numberPicker, 11);
        sViewsWithIds.put(R.id.addCard, 12);
        sViewsWithIds.put(R.id.menus, 13);
        sViewsWithIds.put(R.id.filterLayout, 14);
        sViewsWithIds.put(R.id.annotationClass, 15);
        sViewsWithIds.put(R.id.arguments, 16);
        sViewsWithIds.put(R.id.loader, 17);
        sViewsWithIds.put(R.id.classId, 18);
        sViewsWithIds.put(R.id.result, 19);
        sViewsWithIds.put(R.id.imageView, 20);
        sViewsWithIds.put(R.id.buttonView, 21);
        sViewsWithIds.put(R.id.nameView, 22);
        sViewsWithIds.put(R.id.priceView, 23);
        sViewsWithIds.put(R.id.cardView, 24);
        sViewsWithIds.put(R.id.stockOutView, 25);
        sViewsWithIds.put(R.id.dateText, 26);
        sViewsWithIds.put(R.id.statusImage, 27);
        sViewsWithIds.put(R.id.statusText, 28);
        sViewsWithIds.put(R.id.nameText, 29);
        sViewsWithIds.put(R.id.actionImage, 30);
        sViewsWithIds.put(R.id.moneyDiscount, 31);
        sViewsWithIds.put(R.id.completeTasksEarnMoney, 32);
        sViewsWithIds.put(R.id.tasksContinue, 33);
        sViewsWithIds.put(R.id.moneyIcon, 34);
        sViewsWithIds.put(R.id.tasksContainer, 35);
        sViewsWithIds.put(R.id.hintSlider, 36);
        sViewsWithIds.put(R.id.backImage, 37);
    }

    public final View scores;
    public final MaterialTextView title;
    public final AppCompatImageView brandIcon;
    public final EditText editText;
    public final FrameLayout searchButtonLayout;
    public final ImageView clearImage;
    public final View menuHeader;
    public final View dividerForBrand;
    public final View topDivider;
    public final MaterialButton button;
    public final NumberPickerButton numberPicker;
    public final MaterialCardView addCard;
    public final View menus;
    public final FrameLayout filterLayout;
    public final View annotationClass;
    public final View arguments;
    public final View loader;
    public final View classId;
    public final View result;
    public final ImageView imageView;
    public final MaterialButton buttonView;
    public final View nameView;
    public final MaterialTextView priceView;
    public final MaterialCardView cardView;
    public final View stockOutView;
    public final MaterialTextView dateText;
    public final AppCompatImageView statusImage;
    public final MaterialTextView statusText;
    public final MaterialTextView nameText;
    public final AppCompatImageView actionImage;
    public final MaterialTextView moneyDiscount;
    public final View completeTasksEarnMoney;
    public final View tasksContinue;
    public final AppCompatImageView moneyIcon;
    public final ConstraintLayout tasksContainer;
    public final View hintSlider;
    public final ImageView backImage;
    /**
     * -1L means all 64 bits are dirty and 0 means bound; the methods below touch it only inside
     * synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public FragmentRestaurantReviewsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Requests 38 slots, one past the highest slot 37, so every index read by the private
        // constructor exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }

    private FragmentRestaurantReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to the declared field type in slot order, so a view of another class
        // under that id fails here with ClassCastException rather than later on use.
        this.scores = (View) bindings[1];
        this.title = (MaterialTextView) bindings[2];
        this.brandIcon = (AppCompatImageView) bindings[3];
        this.editText = (EditText) bindings[4];
        this.searchButtonLayout = (FrameLayout) bindings[5];
        this.clearImage = (ImageView) bindings[6];
        this.menuHeader = (View) bindings[7];
        this.dividerForBrand = (View) bindings[8];
        this.topDivider = (View) bindings[9];
        this.button = (MaterialButton) bindings[10];
        this.numberPicker = (NumberPickerButton) bindings[11];
        this.addCard = (MaterialCardView) bindings[12];
        this.menus = (View) bindings[13];
        this.filterLayout = (FrameLayout) bindings[14];
        this.annotationClass = (View) bindings[15];
        this.arguments = (View) bindings[16];
        this.loader = (View) bindings[17];
        this.classId = (View) bindings[18];
        this.result = (View) bindings[19];
        this.imageView = (ImageView) bindings[20];
        this.buttonView = (MaterialButton) bindings[21];
        this.nameView = (View) bindings[22];
        this.priceView = (MaterialTextView) bindings[23];
        this.cardView = (MaterialCardView) bindings[24];
        this.stockOutView = (View) bindings[25];
        this.dateText = (MaterialTextView) bindings[26];
        this.statusImage = (AppCompatImageView) bindings[27];
        this.statusText = (MaterialTextView) bindings[28];
        this.nameText = (MaterialTextView) bindings[29];
        this.actionImage = (AppCompatImageView) bindings[30];
        this.moneyDiscount = (MaterialTextView) bindings[31];
        this.completeTasksEarnMoney = (View) bindings[32];
        this.tasksContinue = (View) bindings[33];
        this.moneyIcon = (AppCompatImageView) bindings[34];
        this.tasksContainer = (ConstraintLayout) bindings[35];
        this.hintSlider = (View) bindings[36];
        this.backImage = (ImageView) bindings[37];
        // Clearing the tag first leaves setRootTag as the only source of the root's tag.
        root.setTag(null);
        setRootTag(root);
        // The last step, after all 37 final fields are assigned, so the first pending pass covers
        // a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRestaurantReviewsBinding bind(@NonNull View view) {
        return (FragmentRestaurantReviewsBinding) bind(null, view, R.layout.fragment_restaurant_reviews);
    }
}
