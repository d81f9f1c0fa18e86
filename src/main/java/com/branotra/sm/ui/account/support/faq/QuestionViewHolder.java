/*
 * Binds one expandable FAQ question row and drives its feedback flow. bind restores the expanded
 * state from the row item without animation and sets listeners on the title, the yes/no buttons
 * and the contact button. It also creates the post-bind hook that picks the row's border from its
 * position in the group. Row state lives on the RowItem (selected for expanded, visible for
 * feedback given, highlighted for contact shown), so a recycled holder redraws it on the next
 * bind. applyCompanyVisibility overrides the feedback controls for some company types or when the
 * adapter is disabled.
 */
package com.branotra.sm.ui.account.support.faq;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.analytics.AnalyticsContext;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.util.ext.CompanyTypes;
import com.branotra.sm.data.helpandsupport.SupportChatTypes;
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment;
import com.branotra.sm.ui.livechat.LiveChatFragment;
import android.os.Bundle;
import com.branotra.sm.util.ext.TextExtKt;

import bindings.AddressItemBinding;
import app.holders.BaseFaqViewHolder;
import app.resources.StringResources;
import app.ui.items.BaseItem;
import app.ui.items.RowItem;

import java.util.Iterator;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class QuestionViewHolder extends BaseFaqViewHolder {
    public final FaqFragmentHost callback;
    public final AddressItemBinding views;
    public final boolean allowed;
    public final CompanyStore companyStore;
    public final AnalyticsContext analytics;
    /**
     * groupIndex is the row's position in its group and maxIndex the last position; either may be
     * null, so both are compared with Objects.equals.
     */
    public Integer groupIndex, maxIndex;
    /** The screen's row click (FaqGroupAdapter.rowClick), run after the title toggles. */
    public kotlin.jvm.functions.Function6<Integer, View, View, View, RowItem, Integer, kotlin.Unit> rowClick;

    public QuestionViewHolder(@NonNull AddressItemBinding views, FaqFragmentHost callback, boolean allowed, CompanyStore companyStore, AnalyticsContext analytics) {
        super(views.getRoot());
        this.callback = Objects.requireNonNull(callback);
        this.views = views;
        this.allowed = allowed;
        this.companyStore = Objects.requireNonNull(companyStore);
        this.analytics = Objects.requireNonNull(analytics);
        this.maxIndex=this.groupIndex=0;
    }


    @Override
    public void bind(@NonNull BaseItem item) {
        Objects.requireNonNull(item);
        final RowItem rowItem = (RowItem) item;
        // The second argument is false, so the answer jumps to its stored state instead of
        // animating while the row is bound.
        if(rowItem.selected){
            ((ExpandableLayout) views.expandableLayout).setExpanded(true,false);
        } else {
            ((ExpandableLayout) views.expandableLayout).setExpanded(false,false);
        }
        MaterialTextView titleText = (MaterialTextView) views.titleText;
        MaterialButton contactButton = (MaterialButton) views.contactButton;
        titleText.setSelected(rowItem.selected);
        this.groupIndex=rowItem.minValue;
        // Example: maxValue 4 gives maxIndex 3, so the row with groupIndex 3 gets the bottom
        // border; a null maxValue leaves maxIndex null and no row matches it.
        this.maxIndex=rowItem.maxValue!=null?rowItem.maxValue-1:null;
        titleText.setText(rowItem.title!=null? TextExtKt.fromHtml(rowItem.title) :null);
        ((MaterialTextView) views.subtitleText).setText(rowItem.subtitle!=null?TextExtKt.fromHtml(rowItem.subtitle):null);
        Context context=((ConstraintLayout) views.root).getContext();
        titleText.setOnClickListener(v -> {
            // The selected state of the title doubles as the expanded flag. It is read here before
            // the toggle below flips it.
            boolean wasExpanded = titleText.isSelected();
            // Opening a row, but not closing it, resets the feedback area unless the company rule
            // hid it: yes/no shown, question text restored, contact hidden, highlight cleared. The
            // rule is also reapplied on each tap.
            if (!applyCompanyVisibility() && !wasExpanded) {
                ((MaterialButton) views.yesButton).setVisibility(View.VISIBLE);
                ((MaterialButton) views.noButton).setVisibility(View.VISIBLE);
                rowItem.visible = false;
                ((MaterialTextView) views.feedbackText).setText(context.getString(StringResources.faq_feed_back_question));
                contactButton.setVisibility(View.GONE);
                rowItem.highlighted = false;
            }
            ExpandableLayout answerLayout = (ExpandableLayout) views.expandableLayout;
            // The title selection, the animated answer layout and rowItem.selected are flipped
            // together so the model matches the view.
            if (titleText.isSelected()) {
                titleText.setSelected(false);
                answerLayout.setExpanded(false, true);
                rowItem.selected = false;
            } else {
                titleText.setSelected(true);
                answerLayout.setExpanded(true, true);
                rowItem.selected = true;
            }
            if (rowClick != null) {
                // The chevron and answer arguments are always null from this holder; only the
                // title view is passed.
                rowClick.invoke(groupIndex, titleText, null, null, rowItem, maxIndex);
            }
        });
        ((MaterialButton) views.yesButton).setOnClickListener(new ItemClickListener(this,context, rowItem,0));
        contactButton.setOnClickListener(v -> {
            // Logs a help-support event through the analytics queue before a screen is opened.
            this.analytics.enqueue(io.reactivex.Completable.fromAction(new com.branotra.sm.analytics.HelpSupportEventRunnable(this.analytics, null, 0)));
            // Delivery-mode companies get the help web screen set up for live chat on delivered
            // orders; every other company gets the live chat screen with empty arguments.
            if (CompanyTypes.isDeliveryMode(this.companyStore.getCompany())) {
                HelpAndSupportWebFragment webFragment = new HelpAndSupportWebFragment();
                Bundle arguments = new Bundle();
                arguments.putParcelable("ARGS_HELP_AND_SUPPORT", new HelpAndSupportWebFragment.Args(SupportChatTypes.LIVE_CHAT_ALL_DELIVERED_ORDERS, null));
                webFragment.setArguments(arguments);
                this.callback.attachHost(webFragment);
            } else {
                LiveChatFragment chatFragment = new LiveChatFragment();
                chatFragment.setArguments(new Bundle());
                this.callback.attachHost(chatFragment);
            }
        });
        ((MaterialButton) views.noButton).setOnClickListener(new ItemClickListener(this,context, rowItem,1));
        bindListener = () -> {
            // Same row-border rule as the redirect rows: first row rounds the top, last row the
            // bottom, and only middle rows show the divider.
            ConstraintLayout parent = (ConstraintLayout) views.root;
            View divider = views.dividerView;
            // Example with maxIndex 3: groupIndex 0 gets the top border, 3 the bottom one, and 1
            // or 2 the side border with the divider. The first check wins, so a one-row group
            // (maxIndex 0) gets only the top border.
            if (Objects.equals(groupIndex, 0)) {
                divider.setVisibility(View.GONE);
                parent.setBackground(androidx.core.content.ContextCompat.getDrawable(parent.getContext(), app.resources.DrawableIds.bg_top_rounded_border));
            } else if (Objects.equals(groupIndex, maxIndex)) {
                divider.setVisibility(View.GONE);
                parent.setBackground(androidx.core.content.ContextCompat.getDrawable(parent.getContext(), app.resources.DrawableIds.bg_bottom_rounded_border));
            } else {
                divider.setVisibility(View.VISIBLE);
                parent.setBackground(androidx.core.content.ContextCompat.getDrawable(parent.getContext(), app.resources.DrawableIds.bg_left_and_right_side_border));
            }
        };
        // When the company rule hides the controls, the stored feedback state is left untouched
        // and the contact button is not restored.
        if(applyCompanyVisibility()){return;}
        // visible true means feedback was already given, so the yes/no buttons stay hidden.
        if(rowItem.visible){
            hideActions(rowItem);
        } else {
            ((MaterialButton) views.yesButton).setVisibility(View.VISIBLE);
            ((MaterialButton) views.noButton).setVisibility(View.VISIBLE);
            rowItem.visible=false;
        }
        // In this code only the no-button path sets highlighted, so on rebind the contact button
        // returns only for rows answered no.
        contactButton.setVisibility(rowItem.highlighted?View.VISIBLE:View.GONE);
    }

    public final boolean applyCompanyVisibility(){
        CompanyStore.CompanyType companyType=companyStore.getCompany();
        // The non-short-circuit | evaluates every check; any true company check, or allowed being
        // false, hides the controls.
        boolean hideContact=CompanyTypes.isMion(companyType) |
                CompanyTypes.isPet(companyType) |
                CompanyTypes.isKurban(companyType) |
                CompanyTypes.isLottery(companyType) |
                !allowed;
        if(hideContact){
            // Only the answer text stays visible among the button row's children
            for(Iterator<View> iterator=ViewGroupKt.getChildren((ConstraintLayout) views.buttonsLayout).iterator(); iterator.hasNext();){
                View child=iterator.next();
                if(child.getId()==((MaterialTextView) views.subtitleText).getId()){
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.GONE);
                }
            }
        }
        return hideContact;
    }


    /**
     * INVISIBLE keeps the buttons' space, so the row height stays the same; setting visible
     * records that feedback was given.
     */
    public final void hideActions(RowItem item){
        ((MaterialButton) views.yesButton).setVisibility(View.INVISIBLE);
        ((MaterialButton) views.noButton).setVisibility(View.INVISIBLE);
        item.visible=true;
    }
}
