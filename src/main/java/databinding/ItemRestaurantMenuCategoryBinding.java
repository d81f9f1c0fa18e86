/*
 * Binds a layout with thirty-six named child views, each given a fixed slot by the static id
 * table; the constructor asks mapBindings for thirty-seven slots and casts each numbered slot into
 * a final field of the expected widget type. No variables are accepted, so after construction the
 * only state that changes is a dirty-flag word, set by invalidateAll and cleared by
 * executeBindings. The static bind gives a typed entry point for an already inflated view.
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
 * Binding for layout/item_restaurant_menu_category.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemRestaurantMenuCategoryBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run 1 to 36 with none reused; slot 0 is given to no id here, which is why
        // the constructor asks for 37 slots, one more than the highest number.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id title is stored in slot 1 and read back as bindings[1] into
        // the title field.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.brandIcon, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.searchButtonLayout, 4);
        sViewsWithIds.put(R.id.clearImage, 5);
        sViewsWithIds.put(R.id.menuHeader, 6);
        sViewsWithIds.put(R.id.dividerForBrand, 7);
        sViewsWithIds.put(R.id.topDivider, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.numberPicker, 10);
        sViewsWithIds.put(R.id.addCard, 11);
        sViewsWithIds.put(R.id.menus, 12);
        sViewsWithIds.put(R.id.filterLayout, 13);
        sViewsWithIds.put(R.id.annotationClass, 14);
        sViewsWithIds.put(R.id.arguments, 15);
        sViewsWithIds.put(R.id.loader, 16);
        sViewsWithIds.put(R.id.classId, 17);
        sViewsWithIds.put(R.id.result, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.buttonView, 20);
        sViewsWithIds.put(R.id.nameView, 21);
        sViewsWithIds.put(R.id.priceView, 22);
        sViewsWithIds.put(R.id.cardView, 23);
        sViewsWithIds.put(R.id.stockOutView, 24);
        sViewsWithIds.put(R.id.dateText, 25);
        sViewsWithIds.put(R.id.statusImage, 26);
        sViewsWithIds.put(R.id.statusText, 27);
        sViewsWithIds.put(R.id.nameText, 28);
        sViewsWithIds.put(R.id.actionImage, 29);
        sViewsWithIds.put(R.id.moneyDiscount, 30);
        sViewsWithIds.put(R.id.completeTasksEarnMoney, 31);
        sViewsWithIds.put(R.id.tasksContinue, 32);
        sViewsWithIds.put(R.id.moneyIcon, 33);
        sViewsWithIds.put(R.id.tasksContainer, 34);
        sViewsWithIds.put(R.id.hintSlider, 35);
        // Slot 36 is the highest; adding a view needs a new slot 37 here, a matching field, a cast
        // of bindings[37] in the constructor and the slot count passed to mapBindings raised to
        // 38.
        sViewsWithIds.put(R.id.backImage, 36);
    }

    /**
     * Each field is set once in the constructor from the slot array; a slot holding null gives a
     * null field, since casting null succeeds.
     */
    public final MaterialTextView title;
    public final AppCompatImageView brandIcon;
    public final EditText editText;
    public final FrameLayout searchButtonLayout;
    public final ImageView clearImage;
    public final View menuHeader;
    public final View dividerForBrand;
    public final View topDivider;
    public final MaterialButton button;
    /**
     * Typed as the project's NumberPickerButton, so the view in slot 10 must be that class or a
     * subclass or the cast fails.
     */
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
     * Starts with every bit set, so a new binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    public ItemRestaurantMenuCategoryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 37 slots cover indexes 0 to 36, enough for every number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private ItemRestaurantMenuCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view in its slot is of another type, e.g. a
        // plain TextView with id title fails here because MaterialTextView is required.
        this.title = (MaterialTextView) bindings[1];
        this.brandIcon = (AppCompatImageView) bindings[2];
        this.editText = (EditText) bindings[3];
        this.searchButtonLayout = (FrameLayout) bindings[4];
        this.clearImage = (ImageView) bindings[5];
        // Fields typed as plain View accept any widget, so these casts cannot fail on a non-null
        // view.
        this.menuHeader = (View) bindings[6];
        this.dividerForBrand = (View) bindings[7];
        this.topDivider = (View) bindings[8];
        this.button = (MaterialButton) bindings[9];
        this.numberPicker = (NumberPickerButton) bindings[10];
        this.addCard = (MaterialCardView) bindings[11];
        this.menus = (View) bindings[12];
        this.filterLayout = (FrameLayout) bindings[13];
        this.annotationClass = (View) bindings[14];
        this.arguments = (View) bindings[15];
        this.loader = (View) bindings[16];
        this.classId = (View) bindings[17];
        this.result = (View) bindings[18];
        this.imageView = (ImageView) bindings[19];
        this.buttonView = (MaterialButton) bindings[20];
        this.nameView = (View) bindings[21];
        this.priceView = (MaterialTextView) bindings[22];
        // cardView comes from slot 23, a child looked up by id, not from the root.
        this.cardView = (MaterialCardView) bindings[23];
        this.stockOutView = (View) bindings[24];
        this.dateText = (MaterialTextView) bindings[25];
        this.statusImage = (AppCompatImageView) bindings[26];
        this.statusText = (MaterialTextView) bindings[27];
        this.nameText = (MaterialTextView) bindings[28];
        this.actionImage = (AppCompatImageView) bindings[29];
        this.moneyDiscount = (MaterialTextView) bindings[30];
        this.completeTasksEarnMoney = (View) bindings[31];
        this.tasksContinue = (View) bindings[32];
        this.moneyIcon = (AppCompatImageView) bindings[33];
        this.tasksContainer = (ConstraintLayout) bindings[34];
        this.hintSlider = (View) bindings[35];
        this.backImage = (ImageView) bindings[36];
        // Clears any tag the inflated root carried before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
        // Called only after all 36 fields are assigned.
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
            // Checked under the lock because a long that is not volatile may be seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing is ever marked dirty by a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, a bind pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRestaurantMenuCategoryBinding bind(@NonNull View view) {
        // Passes no binding component and this layout's id; the cast throws ClassCastException if
        // the binding returned for view is of another class.
        return (ItemRestaurantMenuCategoryBinding) bind(null, view, R.layout.item_restaurant_menu_category);
    }
}
