/*
 * Handles taps on a question row's feedback buttons: type 0 for yes, and any other value for no
 * (the holder binds 1). Both paths replace the feedback text and hide the yes/no buttons through
 * the holder. A no also reveals the contact button and marks the row highlighted, so a later bind
 * shows the button again.
 */
package com.branotra.sm.ui.account.support.faq;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.util.ext.CompanyTypes;

import bindings.AddressItemBinding;
import app.resources.StringResources;
import app.ui.items.RowItem;

public final class ItemClickListener implements View.OnClickListener{

    public final int type;
    public final QuestionViewHolder viewHolder;
    public final RowItem item;
    public final Context context;


    public ItemClickListener(QuestionViewHolder viewHolder, Context context, RowItem item, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if(type != 0){
            AddressItemBinding views=viewHolder.views;
            TextView tv=(MaterialTextView) views.feedbackText;
            // When CompanyTypes.isMacroCenter holds for the current company, that company's own
            // help label is used instead of the general one.
            boolean isMacrocenter = CompanyTypes.isMacroCenter(viewHolder.companyStore.getCompany());
            tv.setText(isMacrocenter?context.getString(StringResources.help_label_text_macrocenter):context.getString(StringResources.help_label_text));
            ((MaterialButton) views.contactButton).setVisibility(View.VISIBLE);
            item.highlighted=true;
            viewHolder.hideActions(item);
        } else {
            TextView tv=(MaterialTextView) viewHolder.views.feedbackText;
            Resources resources=context.getResources();
            // If the context has no resources, the feedback text is cleared.
            tv.setText(resources!=null?resources.getString(StringResources.faq_feed_back_text_view):null);
            viewHolder.hideActions(item);
        }
    }
}
