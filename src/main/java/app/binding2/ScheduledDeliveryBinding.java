/*
 * One wrapper class serves several unrelated layouts. Each constructor takes eleven views of a
 * different type mix (one also takes an int) and stores them in the same eleven loosely typed
 * fields, recording its shape in layoutType. getRoot() uses that tag to cast rootView back to the
 * root type its constructor took. bind() resolves the scheduled delivery card's views by id,
 * reports the first missing one, and otherwise builds the layoutType 6 shape. That is the only
 * shape whose field names match the views stored in them.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.campaigns.DashesView;
import com.branotra.sm.ui.common.TimeSelectionView;
import com.branotra.sm.view.InformationView;
import com.branotra.sm.view.OrderNoteView;

import app.resources.ViewIds;
import errors.ErrorReporter;

public final class ScheduledDeliveryBinding implements ViewBinding {
    /**
     * Every constructor but one sets this to a fixed value; the remaining one takes it as an
     * argument. The fixed values are 0, 1, 2, 4, 5, 6, 7 and 8, so case 3 and the default branch
     * of getRoot() are reached only through the int-taking constructor.
     */
    public final int layoutType;
    /**
     * Field names describe the layoutType 6 views that bind() stores. Other constructors put
     * unrelated widgets in these fields, so read them according to the constructor that built the
     * instance before casting.
     */
    public final View advancedInformationContainer;
    /**
     * Apart from rootView, the only field typed more narrowly than View. Every constructor passes
     * a TextView subclass here, such as the radio button in layoutType 6.
     */
    public final TextView choiceButton;
    public final View deliveryDaysList;
    public final View pickUpStoreImage;
    /**
     * Always some ViewGroup; getRoot() narrows it according to layoutType.
     */
    public final ViewGroup rootView;
    public final View selectRightTimeInfo;
    public final View separatorBottom;
    public final View separatorTop;
    public final View timeText;
    public final View titleText;
    public final View vanImage;

    /**
     * layoutType 2: a MaterialCardView root, which case 2 casts back. The image goes into
     * advancedInformationContainer, and the six text views fill vanImage, selectRightTimeInfo,
     * timeText, titleText, choiceButton and deliveryDaysList in that order. A second
     * MaterialCardView goes into separatorTop.
     */
    public ScheduledDeliveryBinding(MaterialCardView materialCardView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, FrameLayout frameLayout, MaterialTextView materialTextView2, MaterialTextView materialTextView3, View view, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialCardView materialCardView2) {
        this.layoutType = 2;
        this.rootView = materialCardView;
        this.advancedInformationContainer = shapeableImageView;
        this.vanImage = materialTextView;
        this.pickUpStoreImage = frameLayout;
        this.selectRightTimeInfo = materialTextView2;
        this.timeText = materialTextView3;
        this.separatorBottom = view;
        this.titleText = materialTextView4;
        this.choiceButton = materialTextView5;
        this.deliveryDaysList = materialTextView6;
        this.separatorTop = materialCardView2;
    }

    /**
     * Casts view to MaterialCardView first, so a root of any other type throws ClassCastException
     * before any lookup. Each nested step sets i to the id it is about to look up. When a lookup
     * returns null, control falls out of the nest with i still naming that id. For example, if
     * imageViewPickUpStore is missing, i was last set to it, and the report names it. Lookups stop
     * at the first miss, in this fixed order.
     */
    public static ScheduledDeliveryBinding bind(View view) {
        MaterialCardView materialCardView = (MaterialCardView) view;
        int i = ViewIds.constraintLayoutScheduledDeliveryAdvancedInformationsContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ViewIds.constraintLayoutScheduledDeliveryBasicInformationContainer;
            // The basic information and time selection containers, like timeSelectionView at the
            // end, are only checked for presence; none of the three is stored in the binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                i = ViewIds.contraintLayoutScheduledDeliveryTimeSelectionContainer;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    i = ViewIds.imageViewPickUpStore;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = ViewIds.imageViewScheduledDeliveryVan;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView != null) {
                            i = ViewIds.informationViewScheduledDeliverySelectRightTime;
                            InformationView informationView = (InformationView) ViewBindings.findChildViewById(view, i);
                            if (informationView != null) {
                                i = ViewIds.radioButtonScheduledDeliveryChoice;
                                AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, i);
                                if (appCompatRadioButton != null) {
                                    i = ViewIds.recyclerViewScheduledDeliveryDays;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        i = ViewIds.separatorInformationViewBottom;
                                        View viewFindChildViewById = ViewBindings.findChildViewById(view, i);
                                        if (viewFindChildViewById != null) {
                                            i = ViewIds.separatorInformationViewTop;
                                            View viewFindChildViewById2 = ViewBindings.findChildViewById(view, i);
                                            if (viewFindChildViewById2 != null) {
                                                i = ViewIds.textViewScheduledDeliveryTime;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                if (appCompatTextView != null) {
                                                    i = ViewIds.textViewScheduledDeliveryTitle;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (appCompatTextView2 != null) {
                                                        i = ViewIds.timeSelectionView;
                                                        if (((TimeSelectionView) ViewBindings.findChildViewById(view, i)) != null) {
                                                            // The static argument types match the layoutType 6
                                                            // constructor exactly, and the argument order
                                                            // follows the lookup order of the views that are
                                                            // kept.
                                                            return new ScheduledDeliveryBinding(materialCardView, constraintLayout, imageView, appCompatImageView, informationView, appCompatRadioButton, recyclerView, viewFindChildViewById, viewFindChildViewById2, appCompatTextView, appCompatTextView2);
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
        // Reached only when some lookup returned null, and the message carries the resource name
        // of i. If ErrorReporter.report returns, bind() yields null, so callers must check the
        // result.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * layoutType 4: a LinearLayout root, cast back by case 4. Here deliveryDaysList holds a
     * RecyclerView, separatorTop a RelativeLayout, and timeText and titleText hold
     * MaterialCardViews.
     */
    public ScheduledDeliveryBinding(LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, ConstraintLayout constraintLayout, View view, ImageView imageView, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialTextView materialTextView3, RecyclerView recyclerView, RelativeLayout relativeLayout) {
        this.layoutType = 4;
        this.rootView = linearLayout;
        this.advancedInformationContainer = materialTextView;
        this.pickUpStoreImage = materialTextView2;
        this.vanImage = constraintLayout;
        this.separatorBottom = view;
        this.selectRightTimeInfo = imageView;
        this.timeText = materialCardView;
        this.titleText = materialCardView2;
        this.choiceButton = materialTextView3;
        this.deliveryDaysList = recyclerView;
        this.separatorTop = relativeLayout;
    }

    /**
     * layoutType 6, the shape bind() builds. Each argument lands in the field of the same meaning:
     * the ConstraintLayout becomes advancedInformationContainer and the radio button becomes
     * choiceButton. Case 6 casts the MaterialCardView root back.
     */
    public ScheduledDeliveryBinding(MaterialCardView materialCardView, ConstraintLayout constraintLayout, ImageView imageView, AppCompatImageView appCompatImageView, InformationView informationView, AppCompatRadioButton appCompatRadioButton, RecyclerView recyclerView, View view, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.layoutType = 6;
        this.rootView = materialCardView;
        this.advancedInformationContainer = constraintLayout;
        this.pickUpStoreImage = imageView;
        this.vanImage = appCompatImageView;
        this.selectRightTimeInfo = informationView;
        this.choiceButton = appCompatRadioButton;
        this.deliveryDaysList = recyclerView;
        this.separatorBottom = view;
        this.separatorTop = view2;
        this.timeText = appCompatTextView;
        this.titleText = appCompatTextView2;
    }

    /**
     * layoutType 8: a ConstraintLayout root for case 8. The second parameter goes to
     * separatorBottom and the last to separatorTop. The MaterialToolbar ends up in
     * deliveryDaysList, and the four images fill pickUpStoreImage, vanImage, selectRightTimeInfo
     * and timeText.
     */
    public ScheduledDeliveryBinding(ConstraintLayout constraintLayout, View view2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, MaterialToolbar materialToolbar, View view) {
        this.layoutType = 8;
        this.rootView = constraintLayout;
        this.separatorBottom = view2;
        this.advancedInformationContainer = constraintLayout3;
        this.pickUpStoreImage = imageView;
        this.vanImage = imageView2;
        this.selectRightTimeInfo = imageView3;
        this.timeText = imageView4;
        this.titleText = textView;
        this.choiceButton = textView2;
        this.deliveryDaysList = materialToolbar;
        this.separatorTop = view;
    }

    /**
     * layoutType 5: a MaterialCardView root for case 5. A second card, two ConstraintLayouts and a
     * constraint Group take the first four view fields. The three trailing TextViews become
     * choiceButton, deliveryDaysList and separatorTop.
     */
    public ScheduledDeliveryBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, Group group, ImageView imageView, ImageView imageView2, View view, TextView textView, TextView textView2, TextView textView3) {
        this.layoutType = 5;
        this.rootView = materialCardView;
        this.advancedInformationContainer = materialCardView2;
        this.pickUpStoreImage = constraintLayout2;
        this.vanImage = constraintLayout3;
        this.selectRightTimeInfo = group;
        this.timeText = imageView;
        this.titleText = imageView2;
        this.separatorBottom = view;
        this.choiceButton = textView;
        this.deliveryDaysList = textView2;
        this.separatorTop = textView3;
    }

    /**
     * layoutType 1: a MaterialCardView root for case 1. The button goes into
     * advancedInformationContainer, the fourth MaterialTextView into separatorBottom and the
     * DashesView into separatorTop.
     */
    public ScheduledDeliveryBinding(MaterialCardView materialCardView, MaterialButton materialButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, DashesView dashesView) {
        this.layoutType = 1;
        this.rootView = materialCardView;
        this.advancedInformationContainer = materialButton;
        this.vanImage = constraintLayout;
        this.selectRightTimeInfo = constraintLayout2;
        this.pickUpStoreImage = frameLayout;
        this.timeText = imageView;
        this.titleText = materialTextView;
        this.choiceButton = materialTextView2;
        this.deliveryDaysList = materialTextView3;
        this.separatorBottom = materialTextView4;
        this.separatorTop = dashesView;
    }

    /**
     * The only constructor that takes layoutType as an argument and types the root only as
     * ViewGroup, so nothing here checks that the two agree. getRoot() later casts by the int, so a
     * mismatch, such as 7 with a root that is not a ConstraintLayout, throws ClassCastException
     * there. Values outside 0 to 8 reach the default cast to OrderNoteView.
     */
    public ScheduledDeliveryBinding(ViewGroup viewGroup, CardView cardView, MaterialCardView materialCardView2, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, int i) {
        this.layoutType = i;
        this.rootView = viewGroup;
        this.advancedInformationContainer = cardView;
        this.pickUpStoreImage = materialCardView2;
        this.selectRightTimeInfo = view;
        this.vanImage = appCompatImageView;
        this.timeText = materialTextView;
        this.titleText = materialTextView2;
        this.choiceButton = materialTextView3;
        this.deliveryDaysList = materialTextView4;
        this.separatorBottom = materialTextView5;
        this.separatorTop = materialTextView6;
    }

    /**
     * layoutType 7: a ConstraintLayout root for case 7. The progress indicator and the two Space
     * views fill pickUpStoreImage, selectRightTimeInfo and timeText, the fourth MaterialTextView
     * becomes separatorTop, and the last plain View becomes separatorBottom.
     */
    public ScheduledDeliveryBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearProgressIndicator linearProgressIndicator, Space space, Space space2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, View view) {
        this.layoutType = 7;
        this.rootView = constraintLayout;
        this.vanImage = appCompatImageView;
        this.advancedInformationContainer = linearLayout;
        this.pickUpStoreImage = linearProgressIndicator;
        this.selectRightTimeInfo = space;
        this.timeText = space2;
        this.titleText = materialTextView;
        this.choiceButton = materialTextView2;
        this.deliveryDaysList = materialTextView3;
        this.separatorTop = materialTextView4;
        this.separatorBottom = view;
    }

    /**
     * layoutType 0: a LinearLayoutCompat root for case 0. The MaterialButton goes into
     * advancedInformationContainer, and the two trailing Views go into separatorBottom, then
     * separatorTop.
     */
    public ScheduledDeliveryBinding(LinearLayoutCompat linearLayoutCompat, MaterialButton materialButton, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view, View view2) {
        this.layoutType = 0;
        this.rootView = linearLayoutCompat;
        this.advancedInformationContainer = materialButton;
        this.pickUpStoreImage = frameLayout;
        this.vanImage = appCompatImageView;
        this.selectRightTimeInfo = appCompatImageView2;
        this.timeText = appCompatTextView;
        this.titleText = appCompatTextView2;
        this.choiceButton = appCompatTextView3;
        this.deliveryDaysList = appCompatTextView4;
        this.separatorBottom = view;
        this.separatorTop = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Each case casts rootView to the root class that its fixed-tag constructor accepted, so
        // those instances pass. The cast converts nothing; it only throws ClassCastException when
        // the stored root has another class, which can happen only through the int-taking
        // constructor. Case 3 expects a LinearLayoutCompat and the default an OrderNoteView.
        switch (this.layoutType) {
            case 0:
                return (LinearLayoutCompat) this.rootView;
            case 1:
                return (MaterialCardView) this.rootView;
            case 2:
                return (MaterialCardView) this.rootView;
            case 3:
                return (LinearLayoutCompat) this.rootView;
            case 4:
                return (LinearLayout) this.rootView;
            case 5:
                return (MaterialCardView) this.rootView;
            case 6:
                return (MaterialCardView) this.rootView;
            case 7:
                return (ConstraintLayout) this.rootView;
            case 8:
                return (ConstraintLayout) this.rootView;
            default:
                return (OrderNoteView) this.rootView;
        }
    }
}
