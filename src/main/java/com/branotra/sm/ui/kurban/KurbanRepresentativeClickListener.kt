/*
 * Handles clicks on KurbanRepresentativeFragment, and the action value picks the branch. Action 0
 * opens KurbanRepresentativeInfoFragment as a dialog. Any other action checks the terms box, then
 * the phone, and stops at the first failure with a message dialog. Once those pass, it builds a
 * CreateKurbanCheckoutRequest from the fragment's product, store, description and phone. The
 * request then either goes to KurbanExtraServiceFragment, or runs through the view model's
 * checkout use case, whose result is posted to checkoutResult.
 */
package com.branotra.sm.ui.kurban

import android.os.Bundle
import android.view.View
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCaseOldVersion
import com.branotra.sm.data.checkout.model.CreateKurbanCheckoutRequest
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.digitsOnly
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.orFalse
import app.company.RemoteConfig
import com.branotra.sm.R

class KurbanRepresentativeClickListener(fragment: KurbanRepresentativeFragment, action: Int) : View.OnClickListener {
    /**
     * 0 means the info dialog; every other value means submit.
     */
    val action: Int = action
    val fragment: KurbanRepresentativeFragment = fragment

    override fun onClick(v: View) {
        if (this.action == 0) {
            val infoFragment = KurbanRepresentativeInfoFragment(fragment.storeId)
            infoFragment.setTargetFragment(fragment, 0)
            infoFragment.show(fragment.parentFragmentManager, "KurbanRepresentativeInfoFragment")
        } else {
            val context = fragment.context
            // representativeType is used as the minimum description length in the checks below.
            val minDescriptionLength = fragment.representativeType
            ContextUtils.hideKeyboard(context, null)
            // The regex checks run on this digitsOnly string, but the request below carries the
            // raw EditText text.
            val phone: String = fragment.binding.phoneEditText.text.toString().digitsOnly()
            if (!fragment.binding.termsCheckBox.isChecked) {
                DialogUtils.showMessageDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.kurban_representative_checkbox_error)
                )
            } else if (phone.length == 0) {
                DialogUtils.showMessageDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.check_phone_number_empty_warning)
                )
            } else if (!Regex("^5\\d{9}$").matches(phone)) {
                DialogUtils.showMessageDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.error_violation_phone)
                )
            } else {
                // Past the checks above the phone always
                // matches here.
                if (Regex("^5\\d{9}$").matches(phone)
                    || fragment.binding.phoneEditText.text.isNullOrEmpty()
                ) {
                    fragment.binding.phoneErrorView.visibility = View.GONE
                } else {
                    fragment.binding.phoneErrorView.visibility = View.VISIBLE
                }

                // The warning does not stop the flow. A short description only rules out the
                // extra-service sheet, and checkout can still run below.
                if (fragment.binding.descriptionEditText.length() < minDescriptionLength) {
                    fragment.binding.lengthWarningView.visibility = View.VISIBLE
                }

                // This is the raw text, not the digits-only string, and it is null only when the
                // field is empty.
                val phoneNumber: String? =
                    if (!fragment.binding.phoneEditText.text.isNullOrEmpty()) {
                        fragment.binding.phoneEditText.text.toString()
                    } else {
                        null
                    }

                val request = CreateKurbanCheckoutRequest(
                    fragment.productModel.id,
                    fragment.storeId,
                    false,
                    fragment.binding.descriptionEditText.text.toString(),
                    phoneNumber
                )
                // The sheet opens only when EXTRA.enabled is set, the area is PICK_POINT, the
                // remote config "kurbanExtraEnabled" reads true, and the description is long
                // enough. Otherwise control falls through to direct checkout.
                if (fragment.kurbanExtraResponse.EXTRA.enabled) {
                    if (locationInfoOf(fragment.viewModel)?.serviceAreaObjectType == ServiceArea.PICK_POINT) {
                        // A missing config value gives null, and orFalse turns that into false.
                        val extraEnabled = RemoteConfig.configMap["kurbanExtraEnabled"] as String?
                        if (extraEnabled?.let { it.isTrueString() }.orFalse()
                            && fragment.binding.descriptionEditText.length() >= minDescriptionLength
                        ) {
                            if (!Regex("^5\\d{9}$").matches(phone)
                                && !fragment.binding.phoneEditText.text.isNullOrEmpty()
                            ) {
                                return
                            }
                            // The sheet receives the request under "ARG_KURBAN_REQUEST" and
                            // targets this fragment. The return that follows keeps checkout from
                            // also starting here.
                            val extraServiceFragment = KurbanExtraServiceFragment()
                            val arguments = Bundle()
                            arguments.putParcelable("ARG_KURBAN_REQUEST", request)
                            extraServiceFragment.arguments = arguments
                            extraServiceFragment.setTargetFragment(fragment, 0)
                            extraServiceFragment.show(fragment.parentFragmentManager, "KurbanExtraServiceFragment")
                            return
                        }
                    }
                }
                // Only PICK_POINT, DISTRICT and FOUNDATION areas go on. Null location info also
                // returns here, because null differs from all three.
                if (locationInfoOf(fragment.viewModel)?.serviceAreaObjectType != ServiceArea.PICK_POINT
                    && locationInfoOf(fragment.viewModel)?.serviceAreaObjectType != ServiceArea.DISTRICT
                    && locationInfoOf(fragment.viewModel)?.serviceAreaObjectType != ServiceArea.FOUNDATION
                ) {
                    return
                }
                if (!Regex("^5\\d{9}$").matches(phone)
                    && !fragment.binding.phoneEditText.text.isNullOrEmpty()
                ) {
                    return
                }
                val viewModel = fragment.viewModel
                // The use case runs in the view model's scope. postValue lets the result reach
                // checkoutResult from the coroutine's thread.
                viewModel.launchInScopeWithDefaults {
                    val checkoutInfo = viewModel.checkoutUseCase.execute(
                        CreateCheckoutUseCaseOldVersion.Params(
                            request,
                            "",
                            null,
                            locationInfoOf(viewModel)?.storeDeliveryModel,
                            locationInfoOf(viewModel)?.serviceAreaObjectType
                        )
                    )
                    viewModel.checkoutResult.postValue(checkoutInfo)
                }
            }
        }
    }
}
