/*
 * Draws one step of a checkout progress row by inflating its binding into itself. It shows either
 * the step number or a check mark, and hides the connecting line on the last step.
 */
package com.branotra.sm.ui.checkout.payment.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.CheckoutStepBinding

class CheckoutStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    val binding: CheckoutStepBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = CheckoutStepBinding.inflate(inflater, this, true)
    }

    fun setPassed() {
        binding.tvStrike.visibility = View.GONE
        binding.tvCheck.visibility = View.VISIBLE
    }

    /**
     * setStep and setPassed switch the same two views in opposite ways, so the call made last
     * decides what shows.
     */
    fun setStep(step: Int) {
        binding.tvStrike.text = step.toString()
        binding.tvStrike.visibility = View.VISIBLE
        binding.tvCheck.visibility = View.GONE
    }

    fun setLastStep(isLastStep: Boolean) {
        binding.viewLine.visibility = if (isLastStep) View.GONE else View.VISIBLE
    }
}
