/*
 * Handles clicks in the language bottom sheet, with `action` choosing the role: close the sheet,
 * confirm the choice, or tick the Turkish or English option. The option clicks only update the two
 * checkboxes and the fragment's selectedLanguage, and confirm then compares that state with the
 * saved language. A real change is saved through LanguageManager and shared preferences, logged to
 * analytics, and applied by relaunching SplashActivity and finishing the current activity.
 */
package app.ui.language

import android.content.Intent
import android.view.View
import com.branotra.sm.analytics.StringEventTask
import com.branotra.sm.ui.account.settings.language.LanguageSelectionBottomSheetDialogFragment
import com.branotra.sm.ui.splash.SplashActivity
import app.binding2.LanguageSelectionBottomSheetBinding
import app.language.AppLanguage
import app.parsing2.LanguageManager
import app.util.BranchGuard
import io.reactivex.Completable

internal class LanguageChoiceClickListener(
    private val fragment: LanguageSelectionBottomSheetDialogFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.dismiss()
            }

            1 -> {
                val binding: LanguageSelectionBottomSheetBinding = fragment.binding
                val session = LanguageManager.getSelectedLanguage()
                // Confirm just dismisses only when the saved language's own option is still
                // checked; for example, saved TURKEY with English checked falls through to the
                // save path.
                when (session) {
                    AppLanguage.TURKEY -> {
                        if (binding.turkeyOption.isChecked) {
                            fragment.dismiss()
                            return
                        }
                    }

                    AppLanguage.ENGLISH_US -> {
                        if (binding.englishOption.isChecked) {
                            fragment.dismiss()
                            return
                        }
                    }

                    else -> {
                        // A saved language other than these two stops here without saving or
                        // dismissing.
                        BranchGuard.onUnexpectedBranch()
                        return
                    }
                }

                LanguageManager.saveLanguage(fragment.requireContext(), fragment.selectedLanguage.code)
                // Persist the chosen language so it survives the restart below
                val editor = fragment.sharedPrefHandler.editor
                editor.putString("SELECTED_USER_LANGUAGE", fragment.selectedLanguage.code)
                // commit writes synchronously, so the preference is stored before the activity is
                // finished below.
                editor.commit()

                val analytics = fragment.analyticsWorker
                // The event is wrapped in a Completable and handed to analyticsWorker to run.
                analytics.execute(
                    Completable.fromAction(StringEventTask(
                            analytics,
                            fragment.selectedLanguage.analyticsName,
                            14,
                        ))
                )

                // Relaunching from SplashActivity and finishing the current activity lets the app
                // start again in the new language.
                val intent = Intent(fragment.context, SplashActivity::class.java)
                intent.addFlags(536870912)
                fragment.startActivity(intent)
                fragment.activity?.finish()
                fragment.dismiss()
            }

            2 -> {
                val selectedBinding: LanguageSelectionBottomSheetBinding = fragment.binding
                // Both checkboxes are set explicitly so that exactly one stays checked; the else
                // branch below does the reverse for English.
                selectedBinding.turkeyOption.isChecked = true
                selectedBinding.englishOption.isChecked = false
                fragment.selectedLanguage = AppLanguage.TURKEY
            }

            else -> {
                val selectedBinding: LanguageSelectionBottomSheetBinding = fragment.binding
                selectedBinding.turkeyOption.isChecked = false
                selectedBinding.englishOption.isChecked = true
                fragment.selectedLanguage = AppLanguage.ENGLISH_US
            }
        }
    }

}
