/*
 * Builds a horizontal row of two equally wide TextViews from the BaseToggleSwitch attributes, one
 * per side, and colours them from the stored active and inactive colours. A tap goes through
 * select, which ignores the side already picked, stores the new position, recolours through render
 * and then tells the listener. Setting the position from code recolours without telling the
 * listener. Nothing is picked until a position is set or tapped, so both toggles start inactive.
 */
package com.branotra.sm.ui.common.toggle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branotra.sm.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two-position switch of the add-to-cart dialog (attributes of BaseToggleSwitch): position 0 is the
 * left toggle (textToggleLeft), 1 the right one. The change listener is told whether the left
 * position (the switch "on") was picked.
 */
public class ToggleSwitch extends LinearLayout {
    /**
     * Colours are read once from the attributes; the DKGRAY, WHITE, LTGRAY and BLACK defaults
     * apply when an attribute is absent.
     */
    private final int activeBgColor;
    private final int activeTextColor;
    private final int inactiveBgColor;
    private final int inactiveTextColor;
    /**
     * The index in this list equals the toggle's position, which render compares against
     * checkedTogglePosition.
     */
    private final List<TextView> toggles = new ArrayList<>();
    private Function1<Boolean, Unit> changeListener;
    /** The picked position; -1 while none is picked. */
    private int checkedTogglePosition = -1;

    public ToggleSwitch(Context context) {
        this(context, null);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseToggleSwitch);
        activeBgColor = a.getColor(R.styleable.BaseToggleSwitch_activeBgColor, Color.DKGRAY);
        activeTextColor = a.getColor(R.styleable.BaseToggleSwitch_activeTextColor, Color.WHITE);
        inactiveBgColor = a.getColor(R.styleable.BaseToggleSwitch_inactiveBgColor, Color.LTGRAY);
        inactiveTextColor = a.getColor(R.styleable.BaseToggleSwitch_inactiveTextColor, Color.BLACK);
        String[] texts = {
                a.getString(R.styleable.BaseToggleSwitch_textToggleLeft),
                a.getString(R.styleable.BaseToggleSwitch_textToggleRight),
        };
        // getDimension returns pixels, hence COMPLEX_UNIT_PX below; it gives 0 when the attribute
        // is absent, and the TextView then keeps its default size.
        float textSize = a.getDimension(R.styleable.BaseToggleSwitch_android_textSize, 0f);
        a.recycle();
        for (int i = 0; i < texts.length; i++) {
            // Copied into a final local so each click lambda captures its own position (0 or 1)
            // rather than the loop counter.
            final int position = i;
            TextView toggle = new TextView(context);
            toggle.setText(texts[i]);
            toggle.setGravity(Gravity.CENTER);
            if (textSize > 0f) toggle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            toggle.setOnClickListener(v -> select(position));
            addView(toggle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            toggles.add(toggle);
        }
        render();
    }

    public int getCheckedTogglePosition() {
        return checkedTogglePosition;
    }

    /** Does not call the change listener. */
    public void setCheckedTogglePosition(int position) {
        // No range check: any value other than 0 or 1 renders both toggles inactive.
        checkedTogglePosition = position;
        render();
    }

    public void setOnToggleSwitchChangeListener(Function1<Boolean, Unit> listener) {
        changeListener = listener;
    }

    private void select(int position) {
        if (position == checkedTogglePosition) return;
        setCheckedTogglePosition(position);
        // Position 0 reports true and 1 reports false; this is reached only when the position
        // actually changed.
        if (changeListener != null) changeListener.invoke(position == 0);
    }

    private void render() {
        for (int i = 0; i < toggles.size(); i++) {
            boolean active = i == checkedTogglePosition;
            toggles.get(i).setBackgroundColor(active ? activeBgColor : inactiveBgColor);
            toggles.get(i).setTextColor(active ? activeTextColor : inactiveTextColor);
        }
    }
}
