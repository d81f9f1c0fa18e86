/*
 * RecyclerView adapter that shows NPS reason options as cards styled by selection.
 * onCreateViewHolder inflates the item layout and wraps its card and text view in a BaseBinding
 * held by a ReasonViewHolder. onBindViewHolder sets the option text and routes card taps to the
 * NpsOptionClickHandler. It then picks stroke colour, background, text colour and font from theme
 * attributes and font resources.
 */
package com.branotra.sm.ui.nps;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.AttrResources;
import app.resources.FontResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import common.BaseBinding;
import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.data.model.response.nps.NpsReasonOption;
import com.branotra.sm.data.nps.model.NpsShowStatus;
import com.branotra.sm.util.NpsState;
import com.branotra.sm.util.ext.ContextUtils;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;

import java.util.ArrayList;

public final class NpsReasonAdapter extends RecyclerView.Adapter {
    public final NpsOptionClickHandler listener;
    /**
     * Untyped list; onBindViewHolder casts every entry to NpsReasonOption, so any other object
     * placed here throws ClassCastException at bind time.
     */
    public final ArrayList items = new ArrayList();

    public NpsReasonAdapter(NpsOptionClickHandler npsOptionClickHandler) {
        this.listener = npsOptionClickHandler;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView adds item views itself.
        View inflate = LayoutInflaterHelper.from(viewGroup).inflate(LayoutIds.item_nps_reason, viewGroup, false);
        // The item layout's root must be a MaterialCardView, or this cast throws.
        MaterialCardView materialCardView = (MaterialCardView) inflate;
        int textViewId = ViewIds.textViewNpsReasonItem;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, textViewId);
        // Without the text view, the missing ID is passed to ErrorReporter and null is returned in
        // place of a holder.
        if (textView == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(textViewId)));
            return null;
        }
        // The card serves as both root and first element of the binding, and the text view as
        // second.
        return new ReasonViewHolder(this, new BaseBinding(materialCardView, materialCardView, textView, 24));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReasonViewHolder reasonViewHolder = (ReasonViewHolder) viewHolder;
        reasonViewHolder.getClass();
        // The position indexes items directly, so it must be below getItemCount().
        Object obj = this.items.get(i);
        obj.getClass();
        NpsReasonOption npsReasonOption = (NpsReasonOption) obj;
        BaseBinding baseBinding = reasonViewHolder.binding;
        // The click lambda captures this bound option, so a tap passes the NpsReasonOption itself,
        // not a position; a rebind replaces the listener with one for the new option.
        NpsReasonAdapter npsReasonAdapter = reasonViewHolder.adapter;
        ((MaterialCardView) baseBinding.first).setOnClickListener(v -> npsReasonAdapter.listener.invoke(npsReasonOption));
        ((TextView) baseBinding.second).setText(npsReasonOption.getReasonText());
        NpsShowStatus npsShowStatus = NpsState.npsShowStatus;
        MaterialCardView root = (MaterialCardView) baseBinding.first;
        root.getClass();
        Context context = reasonViewHolder.context;
        context.getClass();
        // Selection drives all four styling choices: selected uses colorPrimary stroke, the brand
        // primary 50 fill, the select text colour and inter_semibold; unselected uses the unselect
        // stroke, colorSurface fill, unselect text colour and inter_regular.
        boolean isSelected = npsReasonOption.isSelected();
        int themeAttrValue;
        if (isSelected) {
            themeAttrValue = ContextUtils.getThemeAttrValue(R.attr.colorPrimary, context);
        } else {
            themeAttrValue = ContextUtils.getThemeAttrValue(AttrResources.npsReasonItemUnselectItemStrokeColor, context);
        }
        int strokeColor = themeAttrValue;
        Typeface font = null;
        int themeAttrValue2 = ContextUtils.getThemeAttrValue(isSelected ? AttrResources.backgroundBrandColorPrimary50 : com.google.android.material.R.attr.colorSurface, context);
        int themeAttrValue3 = ContextUtils.getThemeAttrValue(isSelected ? AttrResources.npsReasonItemSelectItemTextColor : AttrResources.npsReasonItemUnselectItemTextColor, context);
        if (isSelected) {
            Resources resources = context.getResources();
            int fontId = FontResources.inter_semibold;
            font = resources.getFont(fontId);
            font.getClass();
        } else {
            Resources resources2 = context.getResources();
            int fontId = FontResources.inter_regular;
            font = resources2.getFont(fontId);
            font.getClass();
        }
        // Every bind reapplies all styling, so a recycled card never keeps the previous option's
        // look.
        root.setStrokeColor(strokeColor);
        root.setCardBackgroundColor(themeAttrValue2);
        TextView textView = (TextView) baseBinding.second;
        textView.setTextColor(themeAttrValue3);
        textView.setTypeface(font);
    }
}
