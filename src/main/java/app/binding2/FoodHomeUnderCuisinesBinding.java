/*
 * Holds typed references to the views of one ConstraintLayout that carries six under-cuisines
 * sections, so callers can reach each widget without repeated lookups. The static bind method is
 * the only way to create it: it looks up 36 child views by resource id in a fixed order, stops
 * with a NullPointerException at the first one that is absent, and then passes them, with the root
 * cast to ConstraintLayout, to the private constructor. The constructor stores each reference in a
 * public final field, so a binding never changes after creation, and getRoot hands back the same
 * root object that bind received.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.R;

/**
 * Binding of the food home's <ConstraintLayout id="underCuisinesLayout"> (layout fragment_food): the six under-cuisines sections' action text and
 * show-all arrow, and each section's layout, title, icon and store list.
 * FragmentFoodBinding binds it from that view.
 */
public final class FoodHomeUnderCuisinesBinding implements ViewBinding {
    /**
     * The view passed to bind, narrowed to ConstraintLayout. getRoot returns this same object, and
     * every other field is found by a lookup that starts from it.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * First section's action text. The twelve fields from here to the sixth show-all arrow come in
     * pairs, one MaterialTextView and one AppCompatImageView per section, and bind looks them up
     * in this pair order before any section layout.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFirstAction;
    /**
     * Show-all arrow of the first section. Like every field here it is final and marked NonNull,
     * and bind backs that up by throwing rather than ever passing null to the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFirstShowAll;
    /**
     * Second section's pair starts here; it has the same two widget types as the first, so only
     * the id distinguishes the two sections.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSecondAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSecondShowAll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesThirdAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesThirdShowAll;
    /**
     * Fourth pair. Sections are told apart only by the ordinal in their names and ids, so adding
     * or reordering a section means touching the field, the constructor parameter, the assignment
     * and the lookup in bind together.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFourthAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFourthShowAll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFifthAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFifthShowAll;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSixthAction;
    /**
     * Sixth show-all arrow, the last of the twelve pair fields; the section blocks declared next
     * follow it in the constructor's parameter list.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSixthShowAll;

    // Per section: its layout, title, icon and store list.
    @NonNull
    public final android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesFirst;
    /**
     * Title of the first section. The first section's four fields (layout, title, icon, store
     * list) are declared, passed and looked up together, and the same four-field block repeats for
     * sections two through six.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFirstTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFirstBadge;
    /**
     * Store list of the first section, typed as RecyclerView so callers can use RecyclerView
     * methods on it without a cast.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesFirst;
    /**
     * Layout of the second section; every section's LinearLayout is a separate view, so one
     * section can be hidden or shown without affecting the others' references.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesSecond;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSecondTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSecondBadge;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesSecond;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesThird;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesThirdTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesThirdBadge;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesThird;
    /**
     * Fourth section block, same shape as the first three: layout, title, icon, store list.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesFourth;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFourthTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFourthBadge;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesFourth;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesFifth;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFifthTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFifthBadge;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesFifth;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesSixth;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSixthTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSixthBadge;
    /**
     * Store list of the sixth section, the last of the 36 looked-up views; it is the final
     * argument of both the constructor and the call at the end of bind.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesSixth;

    /**
     * Takes the root first, then the twelve action and show-all views, then the 24 section views,
     * in the exact order that bind supplies them. Many parameters share a type (six
     * MaterialTextView actions and six titles, for instance), so swapping two arguments would
     * still compile and would wire one section's widget to another's field; keep the argument
     * order in bind's call and the parameter order here aligned. Being private, it is reached only
     * through bind, which has already rejected null for every argument.
     */
    private FoodHomeUnderCuisinesBinding(@NonNull ConstraintLayout root, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFirstAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFirstShowAll, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSecondAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSecondShowAll, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesThirdAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesThirdShowAll, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFourthAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFourthShowAll, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFifthAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFifthShowAll, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSixthAction, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSixthShowAll, @NonNull android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesFirst, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFirstTitle, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFirstBadge, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesFirst, @NonNull android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesSecond, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSecondTitle, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSecondBadge, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesSecond, @NonNull android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesThird, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesThirdTitle, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesThirdBadge, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesThird, @NonNull android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesFourth, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFourthTitle, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFourthBadge, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesFourth, @NonNull android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesFifth, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFifthTitle, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFifthBadge, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesFifth, @NonNull android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesSixth, @NonNull com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSixthTitle, @NonNull androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSixthBadge, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesSixth) {
        // Section fields are stored before the root and the action pairs. The order of these plain
        // assignments has no effect, since none of them reads another field.
        this.linearLayoutFoodHomeUnderCuisinesFirst = linearLayoutFoodHomeUnderCuisinesFirst;
        this.materialTextViewFoodHomeUnderCuisinesFirstTitle = materialTextViewFoodHomeUnderCuisinesFirstTitle;
        this.imageViewFoodHomeUnderCuisinesFirstBadge = imageViewFoodHomeUnderCuisinesFirstBadge;
        this.recyclerViewUnderCuisinesFirst = recyclerViewUnderCuisinesFirst;
        this.linearLayoutFoodHomeUnderCuisinesSecond = linearLayoutFoodHomeUnderCuisinesSecond;
        this.materialTextViewFoodHomeUnderCuisinesSecondTitle = materialTextViewFoodHomeUnderCuisinesSecondTitle;
        this.imageViewFoodHomeUnderCuisinesSecondBadge = imageViewFoodHomeUnderCuisinesSecondBadge;
        this.recyclerViewUnderCuisinesSecond = recyclerViewUnderCuisinesSecond;
        this.linearLayoutFoodHomeUnderCuisinesThird = linearLayoutFoodHomeUnderCuisinesThird;
        this.materialTextViewFoodHomeUnderCuisinesThirdTitle = materialTextViewFoodHomeUnderCuisinesThirdTitle;
        this.imageViewFoodHomeUnderCuisinesThirdBadge = imageViewFoodHomeUnderCuisinesThirdBadge;
        this.recyclerViewUnderCuisinesThird = recyclerViewUnderCuisinesThird;
        this.linearLayoutFoodHomeUnderCuisinesFourth = linearLayoutFoodHomeUnderCuisinesFourth;
        this.materialTextViewFoodHomeUnderCuisinesFourthTitle = materialTextViewFoodHomeUnderCuisinesFourthTitle;
        this.imageViewFoodHomeUnderCuisinesFourthBadge = imageViewFoodHomeUnderCuisinesFourthBadge;
        this.recyclerViewUnderCuisinesFourth = recyclerViewUnderCuisinesFourth;
        // Fifth section's four references; each assignment copies the parameter of the same name,
        // which is what keeps a field tied to the view bind found under the matching id.
        this.linearLayoutFoodHomeUnderCuisinesFifth = linearLayoutFoodHomeUnderCuisinesFifth;
        this.materialTextViewFoodHomeUnderCuisinesFifthTitle = materialTextViewFoodHomeUnderCuisinesFifthTitle;
        this.imageViewFoodHomeUnderCuisinesFifthBadge = imageViewFoodHomeUnderCuisinesFifthBadge;
        this.recyclerViewUnderCuisinesFifth = recyclerViewUnderCuisinesFifth;
        this.linearLayoutFoodHomeUnderCuisinesSixth = linearLayoutFoodHomeUnderCuisinesSixth;
        this.materialTextViewFoodHomeUnderCuisinesSixthTitle = materialTextViewFoodHomeUnderCuisinesSixthTitle;
        this.imageViewFoodHomeUnderCuisinesSixthBadge = imageViewFoodHomeUnderCuisinesSixthBadge;
        this.recyclerViewUnderCuisinesSixth = recyclerViewUnderCuisinesSixth;
        // The root is stored as given; bind has already cast it, so this field and getRoot share
        // one ConstraintLayout instance.
        this.root = root;
        // The twelve action and show-all fields are assigned last, in the same first-to-sixth
        // order as their parameters.
        this.materialTextViewFoodHomeUnderCuisinesFirstAction = materialTextViewFoodHomeUnderCuisinesFirstAction;
        this.imageViewFoodHomeUnderCuisinesFirstShowAll = imageViewFoodHomeUnderCuisinesFirstShowAll;
        this.materialTextViewFoodHomeUnderCuisinesSecondAction = materialTextViewFoodHomeUnderCuisinesSecondAction;
        this.imageViewFoodHomeUnderCuisinesSecondShowAll = imageViewFoodHomeUnderCuisinesSecondShowAll;
        this.materialTextViewFoodHomeUnderCuisinesThirdAction = materialTextViewFoodHomeUnderCuisinesThirdAction;
        this.imageViewFoodHomeUnderCuisinesThirdShowAll = imageViewFoodHomeUnderCuisinesThirdShowAll;
        this.materialTextViewFoodHomeUnderCuisinesFourthAction = materialTextViewFoodHomeUnderCuisinesFourthAction;
        this.imageViewFoodHomeUnderCuisinesFourthShowAll = imageViewFoodHomeUnderCuisinesFourthShowAll;
        this.materialTextViewFoodHomeUnderCuisinesFifthAction = materialTextViewFoodHomeUnderCuisinesFifthAction;
        this.imageViewFoodHomeUnderCuisinesFifthShowAll = imageViewFoodHomeUnderCuisinesFifthShowAll;
        this.materialTextViewFoodHomeUnderCuisinesSixthAction = materialTextViewFoodHomeUnderCuisinesSixthAction;
        this.imageViewFoodHomeUnderCuisinesSixthShowAll = imageViewFoodHomeUnderCuisinesSixthShowAll;
    }

    /**
     * Satisfies ViewBinding with a ConstraintLayout return type, which narrows the interface's
     * View, so callers get the concrete type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored field, not a new lookup, so repeated calls give the same object.
        return root;
    }

    /**
     * Resolves every required child of rootView by id and builds the binding, or throws. For each
     * view it sets id, calls findViewById, which searches rootView and its descendants, and on
     * null throws a NullPointerException carrying the id's resource name. A layout missing, for
     * example, the third action text therefore fails here with a message naming that id instead of
     * failing later on a null dereference. Lookups run in the order of the constructor's
     * parameters, and the first missing view ends the method, so only one absence is reported per
     * call.
     */
    @NonNull
    public static FoodHomeUnderCuisinesBinding bind(@NonNull View rootView) {
        // One variable is reused for all 36 ids so that each failure message is built from the id
        // of the lookup that just ran; the message is only right if id is reassigned immediately
        // before each findViewById.
        int id;
        id = R.id.materialTextViewFoodHomeUnderCuisinesFirstAction;
        // findViewById is generic, so its result is assigned straight to MaterialTextView. If the
        // view found under this id has another class, the implied cast throws ClassCastException
        // here, and the null branch below is never reached.
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFirstAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesFirstAction == null) {
            // getResourceName turns the int id into its full resource name for the message. If the
            // id cannot be resolved in rootView's resources, that call itself throws
            // Resources.NotFoundException before the NullPointerException is created.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesFirstShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFirstShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesFirstShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Second pair. Each pair repeats the same three steps (set id, look up, null-check), and a
        // new pair must keep those steps together with its own id so the message stays accurate.
        id = R.id.materialTextViewFoodHomeUnderCuisinesSecondAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSecondAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesSecondAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesSecondShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSecondShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesSecondShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesThirdAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesThirdAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesThirdAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesThirdShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesThirdShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesThirdShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Fourth action text; by this point the first three pairs are known non-null, but nothing
        // is stored yet, so a failure here leaves no half-built binding behind.
        id = R.id.materialTextViewFoodHomeUnderCuisinesFourthAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFourthAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesFourthAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesFourthShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFourthShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesFourthShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesFifthAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFifthAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesFifthAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesFifthShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFifthShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesFifthShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesSixthAction;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSixthAction = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesSixthAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Last of the twelve action and show-all lookups; once this check passes, all six pairs
        // are non-null and the lookups move on to the four views of each section.
        id = R.id.imageViewFoodHomeUnderCuisinesSixthShowAll;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSixthShowAll = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesSixthShowAll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // First section block: layout, title, icon, then store list, matching the constructor
        // parameters that follow the sixth show-all arrow.
        id = R.id.linearLayoutFoodHomeUnderCuisinesFirst;
        android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesFirst = rootView.findViewById(id);
        if (linearLayoutFoodHomeUnderCuisinesFirst == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesFirstTitle;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFirstTitle = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesFirstTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesFirstBadge;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFirstBadge = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesFirstBadge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The RecyclerView is only located here; bind sets no adapter, layout manager or data on
        // it.
        id = R.id.recyclerViewUnderCuisinesFirst;
        androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesFirst = rootView.findViewById(id);
        if (recyclerViewUnderCuisinesFirst == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Second section block, looked up in the same layout, title, icon, store list order as the
        // first.
        id = R.id.linearLayoutFoodHomeUnderCuisinesSecond;
        android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesSecond = rootView.findViewById(id);
        if (linearLayoutFoodHomeUnderCuisinesSecond == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesSecondTitle;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSecondTitle = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesSecondTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesSecondBadge;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSecondBadge = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesSecondBadge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerViewUnderCuisinesSecond;
        androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesSecond = rootView.findViewById(id);
        if (recyclerViewUnderCuisinesSecond == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Third section block. Since every id is looked up from the root and not from the
        // section's LinearLayout, a title or icon moved to another section's layout would still be
        // found.
        id = R.id.linearLayoutFoodHomeUnderCuisinesThird;
        android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesThird = rootView.findViewById(id);
        if (linearLayoutFoodHomeUnderCuisinesThird == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesThirdTitle;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesThirdTitle = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesThirdTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesThirdBadge;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesThirdBadge = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesThirdBadge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerViewUnderCuisinesThird;
        androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesThird = rootView.findViewById(id);
        if (recyclerViewUnderCuisinesThird == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Fourth section block.
        id = R.id.linearLayoutFoodHomeUnderCuisinesFourth;
        android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesFourth = rootView.findViewById(id);
        if (linearLayoutFoodHomeUnderCuisinesFourth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesFourthTitle;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFourthTitle = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesFourthTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesFourthBadge;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFourthBadge = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesFourthBadge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerViewUnderCuisinesFourth;
        androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesFourth = rootView.findViewById(id);
        if (recyclerViewUnderCuisinesFourth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Fifth section block.
        id = R.id.linearLayoutFoodHomeUnderCuisinesFifth;
        android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesFifth = rootView.findViewById(id);
        if (linearLayoutFoodHomeUnderCuisinesFifth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesFifthTitle;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesFifthTitle = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesFifthTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesFifthBadge;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesFifthBadge = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesFifthBadge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerViewUnderCuisinesFifth;
        androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesFifth = rootView.findViewById(id);
        if (recyclerViewUnderCuisinesFifth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Sixth and last section block; its four lookups end the chain of 36.
        id = R.id.linearLayoutFoodHomeUnderCuisinesSixth;
        android.widget.LinearLayout linearLayoutFoodHomeUnderCuisinesSixth = rootView.findViewById(id);
        if (linearLayoutFoodHomeUnderCuisinesSixth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.materialTextViewFoodHomeUnderCuisinesSixthTitle;
        com.google.android.material.textview.MaterialTextView materialTextViewFoodHomeUnderCuisinesSixthTitle = rootView.findViewById(id);
        if (materialTextViewFoodHomeUnderCuisinesSixthTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imageViewFoodHomeUnderCuisinesSixthBadge;
        androidx.appcompat.widget.AppCompatImageView imageViewFoodHomeUnderCuisinesSixthBadge = rootView.findViewById(id);
        if (imageViewFoodHomeUnderCuisinesSixthBadge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Final lookup; if it passes, every one of the 36 local variables holds a non-null view.
        id = R.id.recyclerViewUnderCuisinesSixth;
        androidx.recyclerview.widget.RecyclerView recyclerViewUnderCuisinesSixth = rootView.findViewById(id);
        if (recyclerViewUnderCuisinesSixth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all 36 lookups have succeeded. The cast of rootView to
        // ConstraintLayout happens last, so a rootView of another type passes every lookup and
        // then throws ClassCastException here. The arguments follow the constructor's order: root,
        // action and show-all pairs, then the four views of each section.
        return new FoodHomeUnderCuisinesBinding((ConstraintLayout) rootView, materialTextViewFoodHomeUnderCuisinesFirstAction, imageViewFoodHomeUnderCuisinesFirstShowAll, materialTextViewFoodHomeUnderCuisinesSecondAction, imageViewFoodHomeUnderCuisinesSecondShowAll, materialTextViewFoodHomeUnderCuisinesThirdAction, imageViewFoodHomeUnderCuisinesThirdShowAll, materialTextViewFoodHomeUnderCuisinesFourthAction, imageViewFoodHomeUnderCuisinesFourthShowAll, materialTextViewFoodHomeUnderCuisinesFifthAction, imageViewFoodHomeUnderCuisinesFifthShowAll, materialTextViewFoodHomeUnderCuisinesSixthAction, imageViewFoodHomeUnderCuisinesSixthShowAll, linearLayoutFoodHomeUnderCuisinesFirst, materialTextViewFoodHomeUnderCuisinesFirstTitle, imageViewFoodHomeUnderCuisinesFirstBadge, recyclerViewUnderCuisinesFirst, linearLayoutFoodHomeUnderCuisinesSecond, materialTextViewFoodHomeUnderCuisinesSecondTitle, imageViewFoodHomeUnderCuisinesSecondBadge, recyclerViewUnderCuisinesSecond, linearLayoutFoodHomeUnderCuisinesThird, materialTextViewFoodHomeUnderCuisinesThirdTitle, imageViewFoodHomeUnderCuisinesThirdBadge, recyclerViewUnderCuisinesThird, linearLayoutFoodHomeUnderCuisinesFourth, materialTextViewFoodHomeUnderCuisinesFourthTitle, imageViewFoodHomeUnderCuisinesFourthBadge, recyclerViewUnderCuisinesFourth, linearLayoutFoodHomeUnderCuisinesFifth, materialTextViewFoodHomeUnderCuisinesFifthTitle, imageViewFoodHomeUnderCuisinesFifthBadge, recyclerViewUnderCuisinesFifth, linearLayoutFoodHomeUnderCuisinesSixth, materialTextViewFoodHomeUnderCuisinesSixthTitle, imageViewFoodHomeUnderCuisinesSixthBadge, recyclerViewUnderCuisinesSixth);
    }
}
