/*
 * Builds the time-selection content in code and keeps references to its parts. inflate stacks four
 * children in a fixed order in a vertical LinearLayout: the gifted-hours section, the day list,
 * the hours grid and the slots-full box. The first and last of these start hidden.
 * GiftedHoursBinding.create builds the gifted-hours section, and its binding is nested in the
 * outer one, so callers reach those views through layoutTimeSelectionGiftedHours. Each child a
 * caller uses gets an id from ViewIds, so it can also be found by id.
 */
package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.resources.DrawableIds;
import app.resources.ViewIds;

/**
 * Binding of the TimeSelectionView content: the day list, the hours grid, the "all slots full"
 * message and the gifted-hours section. No layout file holds this view, so inflate builds the
 * hierarchy in code with the same view ids (GUESS: day list horizontal, hours in 3 columns).
 */
public final class ViewTimeSelectionBinding implements ViewBinding {
    /**
     * Column count of the hours grid. For example, 7 hour slots lay out as rows of 3, 3 and 1.
     */
    private static final int HOUR_COLUMNS = 3;

    @NonNull public final LinearLayout rootView;
    @NonNull public final RecyclerView timeSlotDayRecyclerView;
    @NonNull public final RecyclerView hoursIntervalRecyclerView;
    @NonNull public final ConstraintLayout timeSlotFullInfoConstraint;
    @NonNull public final TextView timeSlotFullInfoText;
    @NonNull public final GiftedHoursBinding layoutTimeSelectionGiftedHours;

    /**
     * Private, so inflate is the only way to get an instance, and each field then points at a view
     * inside rootView.
     */
    private ViewTimeSelectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView timeSlotDayRecyclerView,
            @NonNull RecyclerView hoursIntervalRecyclerView, @NonNull ConstraintLayout timeSlotFullInfoConstraint,
            @NonNull TextView timeSlotFullInfoText, @NonNull GiftedHoursBinding layoutTimeSelectionGiftedHours) {
        this.rootView = rootView;
        this.timeSlotDayRecyclerView = timeSlotDayRecyclerView;
        this.hoursIntervalRecyclerView = hoursIntervalRecyclerView;
        this.timeSlotFullInfoConstraint = timeSlotFullInfoConstraint;
        this.timeSlotFullInfoText = timeSlotFullInfoText;
        this.layoutTimeSelectionGiftedHours = layoutTimeSelectionGiftedHours;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTimeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // All views are created with the inflater's context, so they take its theme. The inflater
        // itself inflates nothing here.
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        // Added first so it sits above the day list. It starts GONE and takes no space until a
        // caller makes it visible.
        GiftedHoursBinding giftedHours = GiftedHoursBinding.create(context);
        giftedHours.root.setVisibility(View.GONE);
        root.addView(giftedHours.root, matchWidth());

        RecyclerView days = new RecyclerView(context);
        days.setId(ViewIds.timeSlotDayRecyclerView);
        // Horizontal and not reversed, so the days run sideways from the start edge.
        days.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        root.addView(days, matchWidth());

        RecyclerView hours = new RecyclerView(context);
        hours.setId(ViewIds.hoursIntervalRecyclerView);
        // Grid with HOUR_COLUMNS spans per row, scrolling vertically by default.
        hours.setLayoutManager(new GridLayoutManager(context, HOUR_COLUMNS));
        root.addView(hours, matchWidth());

        ConstraintLayout fullInfo = new ConstraintLayout(context);
        fullInfo.setId(ViewIds.timeSlotFullInfoConstraint);
        // Hidden at start, so it takes no space until shown.
        fullInfo.setVisibility(View.GONE);
        TextView fullInfoText = new TextView(context);
        fullInfoText.setId(ViewIds.timeSlotFullInfoText);
        // A MATCH_CONSTRAINT width with start and end both tied to the parent makes the text span
        // the box's full width. Without both horizontal constraints, that width would not resolve
        // to the box's width.
        ConstraintLayout.LayoutParams textParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        textParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        textParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        textParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        fullInfo.addView(fullInfoText, textParams);
        root.addView(fullInfo, matchWidth());

        // The parent is used only for attaching. When attachToParent is false or parent is null,
        // the root is returned detached, with no layout params, and nothing is taken from the
        // parent.
        if (parent != null && attachToParent) {
            parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The fields reference the same objects just added to root, so changes made through the
        // binding show in the hierarchy.
        return new ViewTimeSelectionBinding(root, days, hours, fullInfo, fullInfoText, giftedHours);
    }

    /**
     * Returns a new params object on each call (full width, wrap height), so no two children share
     * one.
     */
    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The gifted-hours section: a title row with an expand arrow over an expandable coupon list. */
    public static final class GiftedHoursBinding implements ViewBinding {
        /**
         * Outer vertical container with the layoutTimeSelectionGiftedHours id. inflate hides this
         * view and adds it to the root.
         */
        @NonNull public final LinearLayout root;
        @NonNull public final TextView textViewTimeSelectionGiftedHoursTitle;
        @NonNull public final ImageView imageViewTimeSelectionGiftedHoursExpand;
        @NonNull public final ExpandableLayout expandableLayoutTimeSelectionGiftedHours;
        @NonNull public final RecyclerView recyclerViewTimeSelectionGiftedHours;

        private GiftedHoursBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull ImageView expand,
                @NonNull ExpandableLayout expandable, @NonNull RecyclerView list) {
            this.root = root;
            this.textViewTimeSelectionGiftedHoursTitle = title;
            this.imageViewTimeSelectionGiftedHoursExpand = expand;
            this.expandableLayoutTimeSelectionGiftedHours = expandable;
            this.recyclerViewTimeSelectionGiftedHours = list;
        }

        @NonNull
        @Override
        public LinearLayout getRoot() {
            return root;
        }

        @NonNull
        static GiftedHoursBinding create(@NonNull Context context) {
            LinearLayout root = new LinearLayout(context);
            root.setId(ViewIds.layoutTimeSelectionGiftedHours);
            root.setOrientation(LinearLayout.VERTICAL);

            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.HORIZONTAL);
            TextView title = new TextView(context);
            title.setId(ViewIds.textViewTimeSelectionGiftedHoursTitle);
            // A zero width with weight 1 lets the title take all the width the arrow leaves, so
            // the arrow stays at the end edge whatever the title's length.
            header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            ImageView expand = new ImageView(context);
            expand.setId(ViewIds.imageViewTimeSelectionGiftedHoursExpand);
            // Starts with the down arrow, and nothing here changes it.
            expand.setImageResource(DrawableIds.ic_expand_arrow_down);
            header.addView(expand, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(header, matchWidth());

            ExpandableLayout expandable = new ExpandableLayout(context);
            expandable.setId(ViewIds.expandableLayoutTimeSelectionGiftedHours);
            RecyclerView list = new RecyclerView(context);
            list.setId(ViewIds.recyclerViewTimeSelectionGiftedHours);
            list.setLayoutManager(new LinearLayoutManager(context));
            // The list is the expandable container's only child. The header row sits outside it,
            // in the root, above it.
            expandable.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(expandable, matchWidth());
            return new GiftedHoursBinding(root, title, expand, expandable, list);
        }
    }
}
