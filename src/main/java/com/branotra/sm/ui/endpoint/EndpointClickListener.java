/*
 * Handles the two buttons of the endpoint selection screen, chosen by kind: kind 0 saves and every
 * other kind navigates back. Saving checks the selected flag of the item that v.d0 yields from the
 * endpoint list. When that flag is true, the URL typed into customUrlEditText is normalised and
 * checked, wrapped in a new CustomEnvironment, selected and saved. Otherwise the endpoint already
 * selected in the view model is saved as it is.
 */
package com.branotra.sm.ui.endpoint;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.List;

import app.binding2.EndpointSelectionBinding;
import app.endpoints.CustomEnvironment;
import kotlin.collections.v;
import app.resources.StringResources;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class EndpointClickListener implements View.OnClickListener {

    public final int kind;

    public final EndpointSelectionFragment fragment;

    public EndpointClickListener(EndpointSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EndpointSelectionFragment efragment = this.fragment;
                List endpointList = (List) efragment.getViewModel().endpointList.getValue();
                EndpointAdapterModel listedItem;
                Boolean isSelected;
                if (endpointList != null && (listedItem = (EndpointAdapterModel) v.d0(endpointList)) != null) {
                    isSelected = listedItem.isSelected();
                } else {
                    isSelected = null;
                }
                // A missing list or item gives a null flag, which is passed to orFalse; the
                // custom-URL path runs only when that call returns true.
                if (CommonViewExtensionsKt.orFalse(isSelected)) {
                    Editable customUrlEditText = ((EndpointSelectionBinding)efragment.getBinding()).customUrlEditText.getText();
                    String editedUrl;
                    if (customUrlEditText != null)
                        editedUrl = customUrlEditText.toString();
                    else
                        editedUrl = null;
                    if (editedUrl == null)
                        editedUrl = "";
                    if (!StringsKt.startsWith(editedUrl, "http://", false)
                            && !StringsKt.startsWith(editedUrl, "https://", false)) {
                        editedUrl = "https://".concat(editedUrl);
                    }
                    // Only text matching Patterns.WEB_URL is saved; anything else shows the
                    // invalid_url error on the input layout and saves nothing.
                    if (Patterns.WEB_URL.matcher(editedUrl).matches()) {
                        EndpointSelectionViewModel viewModel = efragment.getViewModel();

                        Iterable endpoints = (List) viewModel.getEndpointList().getValue();
                        EndpointAdapterModel selectedCustomEnvironment = null;
                        // The first CustomEnvironment entry in the list is the one replaced; if
                        // the list has none, the click ends without selecting or saving.
                        for (Object element : endpoints == null ? CollectionsKt.emptyList() : endpoints) {
                            EndpointAdapterModel r = (EndpointAdapterModel) element;
                            if (r.getEndpoint() instanceof CustomEnvironment) {
                                selectedCustomEnvironment = r;
                                break;
                            }
                        }
                        if (selectedCustomEnvironment == null)
                            break;
                        // selectEndpoint receives a copy of the custom entry holding the typed
                        // URL, and saveSelectedEndpoint is called only after that.
                        viewModel.selectEndpoint(EndpointAdapterModel.copy(selectedCustomEnvironment, new CustomEnvironment(editedUrl),false, 6));
                        viewModel.saveSelectedEndpoint();
                        break;
                    }
                    ((EndpointSelectionBinding)efragment.getBinding()).customUrlInputLayout.setError(efragment.getString(StringResources.invalid_url));
                    break;
                }
                efragment.getViewModel().saveSelectedEndpoint();
                break;
            }
            default: {
                this.fragment.navigateBack();
            }
        }
    }
}
