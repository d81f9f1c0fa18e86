/*
 * One click handler shared by several views of ServiceSelectionSearchFragment, with the actionId
 * given at construction choosing the action. Action 0 goes back, and 1 asks for confirmation
 * before deleting speech recognition history. Action 2 clears the search field's text and hint,
 * and any other value starts voice search.
 */
package com.branotra.sm.ui.serviceselection.search;

import android.content.Context;
import android.view.View;

import app.binding2.ServiceSelectionSearchBinding;
import app.resources.StringResources;
import com.branotra.sm.manager.UiActionRunnable;
import com.branotra.sm.util.DialogUtils;

import java.util.Vector;

public final class SearchFragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final ServiceSelectionSearchFragment fragment;

    public SearchFragmentClickListener(ServiceSelectionSearchFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ServiceSelectionSearchFragment serviceSelectionSearchFragment = this.fragment;
        switch (i) {
            case 0:
                serviceSelectionSearchFragment.navigateBack();
                return;
            case 1:
                Vector dialogs = DialogUtils.dialogs;
                Context requireContext = serviceSelectionSearchFragment.requireContext();
                requireContext.getClass();
                // The dialog has an empty title and a message from a string resource. The confirm
                // action is a UiActionRunnable built with this fragment and action code 23, so the
                // deletion runs only after the user confirms.
                DialogUtils.showConfirmDialog(requireContext, "", serviceSelectionSearchFragment.getString(StringResources.delete_speech_recognition_histrory_warning), new UiActionRunnable(serviceSelectionSearchFragment, 23));
                return;
            case 2:
                ((ServiceSelectionSearchBinding) serviceSelectionSearchFragment.getBinding()).searchEditText.setText("");
                ((ServiceSelectionSearchBinding) serviceSelectionSearchFragment.getBinding()).searchEditText.setHint("");
                return;
            default:
                serviceSelectionSearchFragment.startVoiceSearch();
                return;
        }
    }
}
