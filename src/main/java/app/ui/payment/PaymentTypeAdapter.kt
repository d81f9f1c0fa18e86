/*
 * Builds the checkout payment-choice rows from a list of payment groups, using a MasterPass layout
 * or a card-form layout depending on each item's payment type. onCreateViewHolder inflates the
 * layout, looks up each required child view in a fixed order, and wraps the views in a binding
 * held by a view holder; if a lookup fails, it reports the first missing view by its resource
 * name. onBindViewHolder first drops the observers left over from the holder's previous bind. It
 * then subscribes the holder's handlers to the view model's LiveData through observeFor, which
 * records one remover per subscription in boundObservers. Text watchers are attached only on a
 * holder's first bind, tracked in watchedHolders, while click and check listeners are replaced on
 * every bind. Detaching from the RecyclerView runs every recorded remover.
 */
package app.ui.payment

import masterpass.MasterPassAccountStatus
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pelriren.masterpass.attributes.MasterPassEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.PaymentGroups
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel
import com.branotra.sm.ui.checkout.payment.wallet.WalletClickableSpan
import com.branotra.sm.ui.productdetail.FunctionObserverAdapter
import com.branotra.sm.util.ListUtils
import app.checkout.payment2.CardCheckedChangeListener
import app.checkout.payment2.CardClickListener
import creditcard.CreditCardUpdateHandler
import app.checkout.payment2.CreditCardViewHolder
import app.checkout.payment2.InputTextWatcher
import app.binding2.FormScreenBinding
import errors.ErrorReporter
import masterpass.MasterPassClickListener
import masterpass.MasterPassViewHolder
import com.branotra.sm.R
import app.checkout.slots.CardNumberFormatWatcher

/**
 * Shows one row per payment group in two view types: a MasterPass row and a credit card form row.
 * Every observer added in onBindViewHolder is tied to lifecycleOwner, so it stays registered until
 * that owner is destroyed, the same holder is bound again or the adapter leaves its list.
 */
class PaymentTypeAdapter(
    val viewModel: PaymentChoiceViewModel,
    val lifecycleOwner: LifecycleOwner,
    val eventLiveData: MutableLiveData<*>,
    val eventListener: (() -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and getItemViewType read this list directly, and assigning a new list does not
     * notify the RecyclerView by itself. A null entry is allowed and is treated as view type 2,
     * because its null paymentType never equals MASTERPASS.
     */
    var items: ArrayList<PaymentGroups?> = arrayListOf()

    /**
     * For each holder, a list of lambdas that each remove one LiveData observer. observeFor fills
     * it, onBindViewHolder empties one holder's entry at the start of each bind, and
     * onDetachedFromRecyclerView empties all of it.
     */
    private val boundObservers = HashMap<RecyclerView.ViewHolder, MutableList<() -> Unit>>()
    /**
     * Holders whose text watchers are already attached. addTextChangedListener adds a watcher
     * rather than replacing one, so attaching again on a rebind would run each watcher twice per
     * edit. Nothing in this class removes entries, including on detach.
     */
    private val watchedHolders = HashSet<RecyclerView.ViewHolder>()

    /**
     * Observes against lifecycleOwner rather than the row, so the observer would otherwise stay
     * registered across rebinds. The stored remover lets the adapter undo it by hand when the
     * holder is bound again or the adapter is detached.
     */
    private fun <T> observeFor(holder: RecyclerView.ViewHolder, liveData: LiveData<T>, observer: Observer<in T>) {
        liveData.observe(lifecycleOwner, observer)
        // getOrPut creates the holder's list on its first subscription. Each later call appends
        // another remover, so one bind of a card row stores eight.
        boundObservers.getOrPut(holder) { mutableListOf() }.add { liveData.removeObserver(observer) }
    }

    // The card payment row builds a new group adapter on each bind; the replaced one's observers go with it.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Runs every remover before clearing the map, so a later bind starts without stale
        // entries. watchedHolders is left as it is, so text watchers stay on the views of holders
        // created earlier.
        boundObservers.values.forEach { removers -> removers.forEach { it() } }
        boundObservers.clear()
    }

    override fun getItemCount() = items.size

    // 1: MasterPass group, 2: any other payment group (credit card form)
    override fun getItemViewType(position: Int) = if (items[position]?.paymentType == PaymentType.MASTERPASS) 1 else 2

    /**
     * View type 1 yields a MasterPassViewHolder; every other type yields a CreditCardViewHolder
     * built on the credit card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val view = inflater.inflate(R.layout.item_checkout_payment_type_online_payment_masterpass, parent, false)
            // id always names the view being looked up. Each `?: return@run` leaves the block with
            // id still pointing at the missing view, so the failure message can name it. For
            // example, if imageViewMasterpassLogo is absent, id is R.id.imageViewMasterpassLogo
            // when the block exits.
            var id = R.id.buttonMasterpassAllow
            run {
                val button = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
                id = R.id.constraintLayoutMasterpass
                val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                id = R.id.imageViewMasterpassLogo
                ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                id = R.id.recyclerViewMasterpassCard
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
                id = R.id.textViewMasterpassDescription
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                id = R.id.textViewMasterpassPhoneNumber
                val phoneNumber = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                // run is inline, so this return leaves onCreateViewHolder itself; execution only
                // goes past the block when some lookup returned null. The root view is cast to
                // ConstraintLayout, so the layout's root must be of that type.
                return MasterPassViewHolder(
                    eventLiveData, viewModel, lifecycleOwner,
                    MasterPassViewHolder.Binding(view as ConstraintLayout, button, constraintLayout, recyclerView, phoneNumber)
                )
            }
            // getResourceName turns the numeric id into its full "package:id/name" form for the
            // message, and whatever ErrorReporter.fail returns is handed back as the holder.
            return ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Reached for every view type other than 1, which matches the else branch in
        // onBindViewHolder.
        val view = inflater.inflate(R.layout.item_checkout_payment_type_online_payment_credit_card, parent, false)
        // Uses the same tracking of id as the MasterPass branch, so the message at the end names
        // the first view that was not found.
        var id = R.id.autoCompleteTextViewExpirationMonth
        run {
            val expirationMonth = ViewBindings.findChildViewById<AutoCompleteTextView>(view, id) ?: return@run
            id = R.id.autoCompleteTextViewExpirationYear
            val expirationYear = ViewBindings.findChildViewById<AutoCompleteTextView>(view, id) ?: return@run
            id = R.id.buttonMasterpassSaveCard
            val saveCardButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.cardViewAnotherMasterpass
            val anotherMasterpassCard = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@run
            id = R.id.checkBoxUseMasterpass
            val useMasterpassCheckBox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, id) ?: return@run
            id = R.id.checkBoxUsePrimaryBonus
            val usePrimaryBonusCheckBox = ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@run
            id = R.id.checkBoxUseSecondaryBonus
            val useSecondaryBonusCheckBox = ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@run
            id = R.id.checkBoxUseThreeDSecure
            val useThreeDSecureCheckBox = ViewBindings.findChildViewById<MaterialCheckBox>(view, id) ?: return@run
            id = R.id.constraintLayoutBankPoints
            val bankPointsLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutCardDetail
            val cardDetailLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutMasterpassSaveCard
            val masterpassSaveCardLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutNewCreditCard
            val newCreditCardLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutUseThreeDSecure
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.masterPassEditTextCreditCardNumber
            val masterPassCardNumber = ViewBindings.findChildViewById<MasterPassEditText>(view, id) ?: return@run
            id = R.id.masterPassEditTextCvv
            val masterPassCvv = ViewBindings.findChildViewById<MasterPassEditText>(view, id) ?: return@run
            id = R.id.radioButtonAnotherCard
            val anotherCardRadioButton = ViewBindings.findChildViewById<MaterialRadioButton>(view, id) ?: return@run
            id = R.id.textInputEditTextCreditCardMasterPassName
            val masterPassNameInput = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = R.id.textInputEditTextCreditCardNumber
            val cardNumberInput = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = R.id.textInputEditTextCreditCardOwnerName
            val ownerNameInput = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = R.id.textInputEditTextCvvCode
            val cvvCodeInput = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = R.id.textInputLayoutCreditCardMasterPassName
            val masterPassNameLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = R.id.textInputLayoutCreditCardNumber
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = R.id.textInputLayoutCreditCardOwnerName
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = R.id.textInputLayoutCvv
            val cvvLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = R.id.textInputLayoutExpirationMonth
            val expirationMonthLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = R.id.textInputLayoutExpirationYear
            val expirationYearLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = R.id.textViewAnotherCard
            val anotherCardText = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewBankPointsTitle
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.textViewCardBonusInfo
            val cardBonusInfoText = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewCardName
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewCardSecondaryBonusInfo
            val cardSecondaryBonusInfoText = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewUseMasterpassDescription
            val useMasterpassDescriptionText = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            // FormScreenBinding takes these views positionally, so their order here must match its
            // constructor parameters one for one.
            val binding = FormScreenBinding(
                view as ConstraintLayout, expirationMonth, expirationYear,
                saveCardButton, anotherMasterpassCard, useMasterpassCheckBox, usePrimaryBonusCheckBox,
                useSecondaryBonusCheckBox, useThreeDSecureCheckBox,
                bankPointsLayout, cardDetailLayout, masterpassSaveCardLayout, newCreditCardLayout, masterPassCardNumber,
                masterPassCvv, anotherCardRadioButton, masterPassNameInput, cardNumberInput, ownerNameInput,
                cvvCodeInput, masterPassNameLayout, cvvLayout, expirationMonthLayout,
                expirationYearLayout, anotherCardText, cardBonusInfoText, cardSecondaryBonusInfoText,
                useMasterpassDescriptionText
            )
            // eventListener is passed only to the card holder; MasterPass rows do not receive it.
            return CreditCardViewHolder(eventLiveData, viewModel, lifecycleOwner, binding, eventListener)
        }
        return ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Removes the observers from this holder's previous bind before adding new ones. Without
        // this step, a recycled holder moved to another position would keep reacting through its
        // old handlers and gain a duplicate set on each bind.
        boundObservers.remove(holder)?.forEach { it() }
        val groups = items[position]
        // Uses the same test as getItemViewType, so the cast matches the holder that
        // onCreateViewHolder made for this position.
        if (groups?.paymentType == PaymentType.MASTERPASS) {
            (holder as MasterPassViewHolder).run {
                // Each observer wraps a fresh MasterPassClickListener for this holder, differing
                // only in its int argument. All three go through observeFor so the next bind can
                // remove them, and LiveData delivers any current value to them as soon as
                // lifecycleOwner is active.
                observeFor(holder, eventLiveData, FunctionObserverAdapter(MasterPassClickListener(holder, 0), 16))
                observeFor(holder, viewModel.cardsDataSource, FunctionObserverAdapter(MasterPassClickListener(holder, 2), 16))
                observeFor(holder, viewModel.cardFormLoadingSource, FunctionObserverAdapter(MasterPassClickListener(holder, 1), 16))
                info.description = groups?.description
                binding.button.setOnClickListener(MasterPassClickListener(holder, 3))
                // Visibility is read once from the current value at bind time. A null value,
                // meaning no data yet, hides both views. For example, EXISTING_LINKED hides
                // constraintLayout and shows the card list, while EXISTING_NOT_LINKED does the
                // reverse.
                binding.constraintLayout.isVisible = viewModel.cardsDataSource.value?.masterPassAccountStatus == MasterPassAccountStatus.EXISTING_NOT_LINKED
                binding.recyclerViewMasterpassCard.isVisible = viewModel.cardsDataSource.value?.masterPassAccountStatus == MasterPassAccountStatus.EXISTING_LINKED
            }
        } else {
            (holder as CreditCardViewHolder).run {
                binding.run {
                    // setOnClickListener replaces the previous listener, so setting it again on
                    // each bind leaves exactly one listener on the view.
                    masterPassSaveCard.setOnClickListener(CardClickListener(holder, 0))
                    masterPassSaveCardTitle.run {
                        // Inside this run block, text and movementMethod refer to the title view,
                        // while root.context supplies the strings and colors.
                        val saveCardTextWithWhatIs = root.context.getString(R.string.masterpass_save_cards_text_with_what_is_masterpass)
                        val whatIsMasterpass = root.context.getString(R.string.what_is_masterpass)

                        // If the phrase does not appear in the full text, return@run leaves only
                        // this block: the title keeps its layout text and the rest of the bind
                        // still runs. The end index is computed first but is not used when the
                        // start index is -1.
                        val whatIsMasterpassStartIndex = saveCardTextWithWhatIs.indexOf(whatIsMasterpass)
                        val whatIsMasterpassEndIndex = whatIsMasterpassStartIndex + whatIsMasterpass.length
                        if (whatIsMasterpassStartIndex == -1) return@run
                        // A case-sensitive search that finds only the first occurrence. If the
                        // resource string lacks this exact word, styling is skipped just as it is
                        // for a missing phrase.
                        val masterCardText = "MasterCard"
                        val masterCardStartIndex = saveCardTextWithWhatIs.indexOf(masterCardText)
                        val masterCardEndIndex = masterCardStartIndex + masterCardText.length
                        if (masterCardStartIndex == -1) return@run
                        // The whole string gets the base color. The MasterCard range is then
                        // colored black and made bold, and the phrase range is given the brand
                        // color and a click span.
                        val span = SpannableString(saveCardTextWithWhatIs)
                        span.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.basic_color_900)), 0,
                            saveCardTextWithWhatIs.length, 0
                        )
                        span.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.basic_color_black)),
                            masterCardStartIndex, masterCardEndIndex, 0
                        )
                        span.setSpan(StyleSpan(Typeface.BOLD), masterCardStartIndex, masterCardEndIndex, 0)
                        span.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.brand_color_primary_700)),
                            whatIsMasterpassStartIndex, whatIsMasterpassEndIndex, 0
                        )
                        // WalletClickableSpan only receives taps because the movement method below
                        // is set to LinkMovementMethod.
                        span.setSpan(
                            WalletClickableSpan(viewModel, 2),
                            whatIsMasterpassStartIndex, whatIsMasterpassEndIndex, 0
                        )
                        text = span
                        // Without LinkMovementMethod, a TextView does not route touches to
                        // ClickableSpan, and the phrase would look like a link but do nothing.
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    // Only this handler receives groups. The other CreditCardUpdateHandler
                    // instances get just the holder and an int argument.
                    observeFor(holder, viewModel.cardsDataSource,
                        FunctionObserverAdapter(CreditCardUpdateHandler(holder, 6, groups), 15))
                    observeFor(holder, eventLiveData,
                        FunctionObserverAdapter(CreditCardUpdateHandler(holder, 5), 15))
                    observeFor(holder, viewModel.cardFormFields.isSavingLive,
                        FunctionObserverAdapter(CreditCardUpdateHandler(holder, 0), 15))
                    // setText triggers any text watchers already on card1Cvv. On the first bind,
                    // the watchers are added further down, so this call triggers none; on every
                    // later bind, InputTextWatcher(holder, 4) sees this value.
                    card1Cvv.setText(viewModel.cardFormFields.cvvValidator.value)
                    // If cardList has no value, the safe call yields null, and null == false is
                    // false, so the container is hidden. An empty list is also hidden, and only a
                    // non-empty list shows it.
                    cardsContainer.isVisible = viewModel.cardList.value?.isNullOrEmpty() == false
                    // Shown only when the current value is exactly true; null and false both hide
                    // the view.
                    addNewCard.isVisible = viewModel.cardFormFields.isFormValidLive.value == true
                    description.text = groups?.description
                    // HashSet.add returns true only when the holder was not already present, so
                    // the block below runs once per holder for the adapter's lifetime.
                    val firstBind = watchedHolders.add(holder)
                    if (firstBind) {
                        card2MasterpassPhone.addTextChangedListener(InputTextWatcher(holder, 0))
                        card2Name.addTextChangedListener(InputTextWatcher(holder, 1))
                        card2ExpirationMonth.addTextChangedListener(InputTextWatcher(holder, 2))
                        card2ExpirationYear.addTextChangedListener(InputTextWatcher(holder, 3))
                        card1Cvv.addTextChangedListener(InputTextWatcher(holder, 4))
                    }
                    // setOnCheckedChangeListener replaces the previous listener, so these four are
                    // reset on every bind rather than stacked.
                    threeDCheckBox.setOnCheckedChangeListener(CardCheckedChangeListener(holder, 0))
                    savePrimaryBonusCheckBox.setOnCheckedChangeListener(CardCheckedChangeListener(holder, 1))
                    saveSecondaryBonusCheckBox.setOnCheckedChangeListener(CardCheckedChangeListener(holder, 2))
                    masterPassCheckBox.setOnCheckedChangeListener(CardCheckedChangeListener(holder, 3))
                    // Both dropdown adapters are rebuilt on every bind from the month array
                    // resource and ListUtils.expirationYears().
                    val expirationMonths = root.context.resources.getStringArray(R.array.expiration_months_array)
                    card2ExpirationMonth.setAdapter(ArrayAdapter(root.context, R.layout.item_dropdown, expirationMonths))
                    val baseList = ListUtils.baseList
                    val expirationYears = ListUtils.expirationYears()
                    card2ExpirationYear.setAdapter(ArrayAdapter(root.context, R.layout.item_dropdown, expirationYears))

                    card2MasterpassPhoneTextInputLayout.setOnClickListener(CardClickListener(holder, 1))
                    card2HolderNameTextInputLayout.setOnClickListener(CardClickListener(holder, 2))
                    // Guarded by the same first-bind flag as the watchers above, so this format
                    // watcher is added to card2Name only once per holder.
                    if (firstBind) card2Name.addTextChangedListener(CardNumberFormatWatcher(card2Name))
                    // The same InputTextWatcher type, with the same int argument as card2Name's
                    // text watcher, also serves as its editor action listener. Unlike text
                    // watchers, this replaces any earlier listener.
                    card2Name.setOnEditorActionListener(InputTextWatcher(holder, 1))
                    card1CvvTextInputLayout.setEndIconOnClickListener(CardClickListener(holder, 3))
                    // The manufacturer check ignores case. The block only changes sizes and
                    // padding, and nothing resets them on other devices.
                    if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
                        card2MasterpassPhoneTextInputLayout.run {
                            // Raises the end icon's minimum size to the medium icon dimension and
                            // centers it without scaling; the next two layouts get the same
                            // settings.
                            endIconMinSize = resources.getDimensionPixelSize(R.dimen.image_icon_medium_size)
                            setEndIconScaleType(ImageView.ScaleType.CENTER)
                        }
                        card2HolderNameTextInputLayout.run {
                            endIconMinSize = resources.getDimensionPixelSize(R.dimen.image_icon_medium_size)
                            setEndIconScaleType(ImageView.ScaleType.CENTER)
                        }
                        card1CvvTextInputLayout.run {
                            endIconMinSize = resources.getDimensionPixelSize(R.dimen.image_icon_medium_size)
                            setEndIconScaleType(ImageView.ScaleType.CENTER)
                        }
                        card2ExpirationMonth.run {
                            // Only the left and right padding change; the top and bottom keep
                            // their current values.
                            setPadding(resources.getDimensionPixelSize(R.dimen.spacing_smaller), paddingTop, resources.getDimensionPixelSize(R.dimen.spacing_tiniest), paddingBottom)
                        }
                        card2ExpirationYear.run {
                            setPadding(resources.getDimensionPixelSize(R.dimen.spacing_smaller), paddingTop, resources.getDimensionPixelSize(R.dimen.spacing_tiniest), paddingBottom)
                        }
                        card1Cvv.run {
                            setPadding(resources.getDimensionPixelSize(R.dimen.spacing_smaller), paddingTop, resources.getDimensionPixelSize(R.dimen.spacing_tiniest), paddingBottom)
                            // Clears extra letter spacing and makes the CVV field at least 3 ems
                            // wide.
                            letterSpacing = 0.0f
                            minEms = 3
                        }
                    }
                    continueToPayButton.setOnClickListener(CardClickListener(holder, 4))
                    // Because observe delivers an existing value at once when lifecycleOwner is at
                    // least started, these handlers can run right here, after the listeners and
                    // dropdown adapters above are already in place.
                    observeFor(holder, viewModel.cardList, FunctionObserverAdapter(CreditCardUpdateHandler(holder, 1), 15))
                    observeFor(holder, viewModel.cardFormFields.formValidator,
                        FunctionObserverAdapter(CreditCardUpdateHandler(holder, 2), 15))
                    observeFor(holder, viewModel.cardFormFields.submitValidator,
                        FunctionObserverAdapter(CreditCardUpdateHandler(holder, 3), 15))
                    observeFor(holder, viewModel.pendingCardSelection,
                        FunctionObserverAdapter(CreditCardUpdateHandler(holder, 7), 15))
                    observeFor(holder, viewModel.cardFormError,
                        FunctionObserverAdapter(CreditCardUpdateHandler(holder, 4), 15))
                }
            }
        }
    }
}
