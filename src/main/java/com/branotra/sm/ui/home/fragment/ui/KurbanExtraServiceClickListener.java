/*
 * Click listener that opens the Kurban extra-service info dialog for one fixed product id, shown
 * through HomeFragment's parent fragment manager.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.branotra.sm.ui.kurban.KurbanExtraServiceInfoFragment;

public final class KurbanExtraServiceClickListener implements View.OnClickListener
{
    public final HomeFragment fragment;
    public final long productId;

    public KurbanExtraServiceClickListener(HomeFragment fragment, long productId)
    {
        this.fragment = fragment;
        this.productId = productId;
    }

    @Override
    public final void onClick(View view)
    {
        KurbanExtraServiceInfoFragment infoFragment = new KurbanExtraServiceInfoFragment(productId);
        Fragment host = fragment;
        // Registers HomeFragment as the dialog's target fragment with request code 0, which the
        // dialog can reach through getTargetFragment.
        infoFragment.setTargetFragment(host, 0);
        // The tag string names this dialog inside the fragment manager.
        infoFragment.show(host.getParentFragmentManager(), "KurbanExtraServiceFragment");
    }
}
