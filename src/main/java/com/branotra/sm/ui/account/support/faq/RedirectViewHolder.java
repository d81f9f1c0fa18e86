package com.branotra.sm.ui.account.support.faq;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.faq.FaqResponse;

import app.bridge.CallbackDispatcher;
import app.holders.BaseFaqViewHolder;
import app.listeners.DispatchingClickListener;
import app.ui.items.BaseItem;
import app.ui.items.ParentItem;
import app.viewbindings.BaseBinding;

import java.util.Objects;

public final class RedirectViewHolder extends BaseFaqViewHolder {
    public final BaseBinding binding;
    public final FaqFragmentHost callback;
    /**
     * Both start at 0 and are replaced only when bind receives a ParentItem.
     */
    public Integer itemIndex;
    public Integer maxIndex;


    public RedirectViewHolder(@NonNull BaseBinding binding, FaqFragmentHost callback) {
        super(binding.getRoot());
        this.callback=Objects.requireNonNull(callback);
        this.binding = binding;
        this.itemIndex = this.maxIndex = 0;
    }

    @Override
    public void bind(@NonNull BaseItem item) {
        Objects.requireNonNull(item);
        // An item that is not a ParentItem leaves the text, click listener, indexes and bind
        // listener from the previous bind in place.
        ParentItem parentItem=item instanceof ParentItem?(ParentItem)item:null;
        if(parentItem!=null){
            MaterialTextView textView=(MaterialTextView) binding.questionText;
            FaqResponse faqResponse=parentItem.faq.getData();
            textView.setText(faqResponse!=null?faqResponse.getQuestion():null);
            textView.setOnClickListener(new DispatchingClickListener(8, this, parentItem));
            this.itemIndex=((ParentItem) item).index;
            // maxIndex is the last valid index, so a count of 4 gives 3. A null count gives null.
            this.maxIndex=((ParentItem) item).count!=null?((ParentItem) item).count-1:null;
            this.bindListener =new CallbackDispatcher(this, 12);
        }
    }
}
