/*
 * Handles clicks on the money landing page. Kind 0 navigates back and then opens
 * MccRegistrationFragment; any other kind only navigates back.
 */
package app.money.landing;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.branotra.sm.data.model.MccSource;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.mccregistration.MccRegistrationFragment;
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment;

import kotlin.Pair;

public final class OpenMccRegistrationListener implements View.OnClickListener {
   public final int kind;
   public final MoneyLandingPageFragment fragment;

   public OpenMccRegistrationListener(final MoneyLandingPageFragment fragment, final int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            BaseBindingFragment fragment = this.fragment;
            // navigateBack runs first, and the same fragment is then used to reach its back stack
            // manager for the push.
            fragment.navigateBack();
            Pair[] pairs = new Pair[1];
            // The registration arguments use source ACCOUNT_PAGE with two false flags and one true
            // flag. They go into the fragment's bundle under the key MccRegistrationFragmentArgs,
            // and the push passes true as its second argument.
            MccRegistrationFragment.Args args = new MccRegistrationFragment.Args(MccSource.ACCOUNT_PAGE, false, false, true);
            Fragment registration = new MccRegistrationFragment();
            pairs[0] = new Pair("MccRegistrationFragmentArgs", args);
            registration.setArguments(BundleKt.bundleOf(pairs));
            fragment.getFragmentBackStackManager().push(registration, true);
            return;
         }
         default:
            this.fragment.navigateBack();
            return;
      }
   }
}
