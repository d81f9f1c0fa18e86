/*
 * One binding class serves many layouts, told apart by layoutVariant. bind builds variant 28 from
 * a ConstraintLayout holding two order-track views and a touch-bar view. The other constructors
 * fill the same three slots with text views, a radio button or arbitrary objects. getRoot casts
 * the shared root to the type each variant number expects, so the number given at construction
 * must match the real root view.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.orderdetail.ordertrack.FoodOrderTrackView;
import com.branotra.sm.ui.orderdetail.ordertrack.HemenOrderTrackView;

import app.resources.ViewIds;
import errors.ErrorReporter;

public final class OrderTrackBinding implements ViewBinding {
    /**
     * Is chosen by the caller, except that the card constructor fixes it at 1 and bind uses 28.
     * getRoot reads it to pick its cast.
     */
    public final int layoutVariant;
    /**
     * Typed Object because each constructor stores something different here. In bind it is the
     * FoodOrderTrackView, and in every other constructor a MaterialTextView, so cast it only after
     * checking layoutVariant.
     */
    public final Object foodOrderTrackView;
    public final Object hemenOrderTrackView;
    public final ViewGroup root;
    public final Object touchBar;

    public OrderTrackBinding(ViewGroup viewGroup, Object obj, View view, View view2, int i) {
        this.layoutVariant = i;
        this.root = viewGroup;
        this.foodOrderTrackView = obj;
        this.hemenOrderTrackView = view;
        this.touchBar = view2;
    }

    /**
     * Looks up the three required children in a fixed order and returns a binding only if all
     * three exist. i always holds the id looked up last, so on failure it names the first missing
     * child. The cast to ConstraintLayout throws a ClassCastException before any lookup if the
     * root is some other type.
     */
    public static OrderTrackBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = ViewIds.foodOrderTrackView;
        FoodOrderTrackView foodOrderTrackView = (FoodOrderTrackView) ViewBindings.findChildViewById(view, i);
        if (foodOrderTrackView != null) {
            i = ViewIds.hemenOrderTrackView;
            HemenOrderTrackView hemenOrderTrackView = (HemenOrderTrackView) ViewBindings.findChildViewById(view, i);
            if (hemenOrderTrackView != null) {
                i = ViewIds.viewBottomConstraintTouchBar;
                View findChildViewById = ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    return new OrderTrackBinding(constraintLayout, foodOrderTrackView, hemenOrderTrackView, findChildViewById, 28);
                }
            }
        }
        // Reports the missing id by its resource name. If fail returns, the caller receives null
        // and must handle it.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Each case only casts the same root reference, so the returned object never changes, and
        // a cast throws a ClassCastException when the stored root is not the listed type. For
        // example, the card constructor sets 1 and stores a MaterialCardView, which case 1
        // expects. Values above 28 or below 0 fall to the ConstraintLayout default.
        switch (this.layoutVariant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (MaterialCardView) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (ConstraintLayout) this.root;
            case 7:
                return (ConstraintLayout) this.root;
            case 8:
                return (ConstraintLayout) this.root;
            case 9:
                return (ConstraintLayout) this.root;
            case 10:
                return (ConstraintLayout) this.root;
            case 11:
                return (MaterialCardView) this.root;
            case 12:
                return (LinearLayout) this.root;
            case 13:
                return (ConstraintLayout) this.root;
            case 14:
                return (ConstraintLayout) this.root;
            case 15:
                return (MaterialCardView) this.root;
            case 16:
                return (MaterialCardView) this.root;
            case 17:
                return (ConstraintLayout) this.root;
            case 18:
                return (ConstraintLayout) this.root;
            case 19:
                return (LinearLayout) this.root;
            case 20:
                return (FrameLayout) this.root;
            case 21:
                return (CardView) this.root;
            case 22:
                return (LinearLayout) this.root;
            case 23:
                return (ConstraintLayout) this.root;
            case 24:
                return (LinearLayoutCompat) this.root;
            case 25:
                return (LinearLayout) this.root;
            case 26:
                return (ConstraintLayout) this.root;
            case 27:
                return (ConstraintLayout) this.root;
            case 28:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Fills the slots in a different order from the first constructor. The first object goes to
     * the second track-view field, the second object to touchBar, and the text view to
     * foodOrderTrackView.
     */
    public OrderTrackBinding(ViewGroup viewGroup, Object obj, Object obj2, MaterialTextView materialTextView, int i) {
        this.layoutVariant = i;
        this.root = viewGroup;
        this.hemenOrderTrackView = obj;
        this.touchBar = obj2;
        this.foodOrderTrackView = materialTextView;
    }

    /**
     * Here the View goes to touchBar, and the two text views go to the two track-view fields in
     * argument order.
     */
    public OrderTrackBinding(ViewGroup viewGroup, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, int i) {
        this.layoutVariant = i;
        this.root = viewGroup;
        this.touchBar = view;
        this.foodOrderTrackView = materialTextView;
        this.hemenOrderTrackView = materialTextView2;
    }

    /**
     * Builds the card layout with layoutVariant fixed at 1, matching getRoot's MaterialCardView
     * cast. touchBar holds the radio button.
     */
    public OrderTrackBinding(MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialRadioButton materialRadioButton, MaterialTextView materialTextView2) {
        this.layoutVariant = 1;
        this.root = materialCardView;
        this.foodOrderTrackView = materialTextView;
        this.touchBar = materialRadioButton;
        this.hemenOrderTrackView = materialTextView2;
    }
}
