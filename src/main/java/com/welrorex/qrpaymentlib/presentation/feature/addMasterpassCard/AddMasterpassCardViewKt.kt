/*
 * Builds the Compose screen for entering and saving a card. Each text field reads its value from a
 * StateFlow on AddMasterpassCardViewModel and sends edits back through that view model's
 * callbacks, and the save button is enabled by a validity flag derived from those values. In
 * parallel, the secure card-number and CVV views and the terms checkbox view are captured into
 * remembered holders as they are created. The save button passes those views to saveCard. The
 * Navigation instance is given to the view model once, when the screen first enters composition.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard

import android.widget.CompoundButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.attributes.FieldType
import chars.CharRules
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.components.input.CardNumberVisualTransformation
import com.welrorex.mpfoundation.component.components.input.InputConfig
import com.welrorex.mpfoundation.component.components.input.PrimaryTextField
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.R
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.masterpass.components.MasterpassCheckbox
import com.welrorex.qrpaymentlib.masterpass.components.MasterpassInputField
import com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard.components.ExpiryDateDropdowns
import app.parsing2.StringResources
import localization.LocalizedValueProviders

/**
 * Hosts two separate data paths: plain form state held in the view model, and SDK view references
 * held locally. Only the plain state feeds the enabled check.
 */
@Composable
fun AddMasterpassCardView(
    viewModel: AddMasterpassCardViewModel = viewModel(),
    navigation: Navigation,
) {
    // These hold the SDK views and stay null until the onInit or onCreate callbacks further down
    // run. isFormValid never reads them, so saveCard receives whatever they hold at click time,
    // including null.
    val masterPassCardNumber = remember { mutableStateOf<MasterPassEditText?>(null) }
    val cvv = remember { mutableStateOf<MasterPassEditText?>(null) }
    val termsCheckBox = remember { mutableStateOf<CompoundButton?>(null) }

    // Each collectAsState triggers recomposition on a new emission, so isFormValid and every field
    // are recomputed from the latest view model values.
    val cardName by viewModel.cardName.collectAsState()
    val cardHolder by viewModel.cardHolder.collectAsState()
    val cardNumber by viewModel.cardNumber.collectAsState()
    val expiryMonth by viewModel.expiryMonth.collectAsState()
    val expiryYear by viewModel.expiryYear.collectAsState()
    val cvvValue by viewModel.cvvField.collectAsState()
    val isChecked by viewModel.isChecked.collectAsState()

    // The button is enabled only when name and holder are not blank, the card number has exactly
    // 16 characters, month and year have 2 and 4 characters, the CVV has 3 or 4 characters, and
    // the box is checked. For example, a 15-digit number or a 2-character year keeps it disabled.
    val isFormValid by rememberUpdatedState(
        !cardName.isBlank() && !cardHolder.isBlank() &&
            cardNumber.length == 16 &&
            expiryMonth.length == 2 && expiryYear.length == 4 &&
            cvvValue.length in 3..4 && isChecked,
    )

    // Keyed on Unit, so this runs once per entry into composition. A different navigation argument
    // passed on a later recomposition is not reassigned.
    LaunchedEffect(Unit) {
        viewModel.navigation = navigation
    }

    // The save button sits in bottomBar, so it stays outside the scrolling column and remains
    // visible while the form scrolls.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = AppColors.white,
        bottomBar = {
            PrimaryButton(
                onClick = {
                    viewModel.saveCard(
                        masterPassCardNumber.value,
                        cvv.value,
                        termsCheckBox.value
                    )
                },
                enabled = isFormValid,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(
                        horizontal = paddingData.defaultDp,
                        vertical = paddingData.xSmallDp
                    ),
            ) {
                Text(text = "Kaydet")
            }
        },

        ) { innerPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = innerPadding.calculateLeftPadding(LayoutDirection.Ltr))
                .padding(bottom = innerPadding.calculateBottomPadding())
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every label uses StringResources.getStringOrDefault, so the literal second argument
            // is shown when no value exists for the key.
            Text(
                text = StringResources.getStringOrDefault("addCardViewSubtitle", "Qr ile ödemek için son bir adım!"),
                style = typography.headlineLarge.copy(
                    fontWeight = FontWeight.Medium
                ),
                modifier = Modifier.padding(
                    start = paddingData.defaultDp,
                    end = paddingData.defaultDp,
                    top = paddingData.defaultDp,
                )
            )
            // valuePredicate allows letters, digits and whatever CharRules.isExtraNameChar
            // accepts. The same rule is used for the card holder field below.
            PrimaryTextField(
                value = cardName,
                onValueChange = viewModel::onCardNameChange,
                label = StringResources.getStringOrDefault("addCardViewLabelCardAliasPlaceHolder", "Kart İsmi"),
                config = InputConfig(valuePredicate = { it.isLetterOrDigit() || CharRules.isExtraNameChar(it) })
            )
            PrimaryTextField(
                value = cardHolder,
                onValueChange = viewModel::onCardHolderChange,
                label = StringResources.getStringOrDefault("addCardViewLabelCardHolder", "Kart Üzerindeki İsim"),
                config = InputConfig(valuePredicate = { it.isLetterOrDigit() || CharRules.isExtraNameChar(it) })
            )
            // Edits pass through onCardNumberInput rather than straight to the view model, so the
            // stored value holds digits only. CardNumberVisualTransformation changes only how the
            // number is displayed. The 16-digit cap in onCardNumberInput is tighter than maxLength
            // 19.
            PrimaryTextField(
                value = cardNumber,
                onValueChange = { input -> onCardNumberInput(viewModel, input) },
                label = StringResources.getStringOrDefault("addCardViewLabelCardNumber", "Kart Numarası"),
                config = InputConfig.Number,
                visualTransformation = CardNumberVisualTransformation(),
                maxLength = 19
            )
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = paddingData.defaultDp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The dropdowns report month and year to the view model. The validity check then
                // expects 2 and 4 characters respectively.
                ExpiryDateDropdowns(
                    expiryMonth = expiryMonth,
                    expiryYear = expiryYear,
                    onMonthChange = viewModel::onExpiryMonthChange,
                    onYearChange = viewModel::onExpiryYearChange,
                    modifier =
                        Modifier.padding(
                            top = paddingData.smallDp
                        )
                )
                Spacer(modifier = Modifier.width(paddingData.xSmallDp))
                // Digits only with maxLength 4, which matches the 3..4 length range required by
                // isFormValid.
                PrimaryTextField(
                    value = cvvValue,
                    onValueChange = viewModel::onCvvChange,
                    label = StringResources.getStringOrDefault("addCardViewLabelCVV", "CVV"),
                    config =
                        InputConfig(
                            valuePredicate = { it.isDigit() },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                        ),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(72.dp),
                    trailingIcon = {
                        ClickableDrawableIcon {
                            // The remote lookup runs only when a string provider is registered.
                            // Otherwise the value is null and the fallback title is used.
                            val infoTitle = if (LocalizedValueProviders.stringOrEmptyProvider != null) {
                                LocalizationManager.getRemoteStringOrEmpty("generalTextInformation")
                            } else {
                                null
                            }
                            // Null, empty or the literal "DEFAULT_VALUE" all count as missing. For
                            // example, a registered provider that returns "" for the key still
                            // yields the fallback title.
                            val title = if (!infoTitle.isNullOrEmpty() && infoTitle != "DEFAULT_VALUE") {
                                infoTitle
                            } else {
                                "Bilgi"
                            }
                            // The dialog body uses the same provider check and the same
                            // "DEFAULT_VALUE" rule as the title.
                            val cvvInfo = if (LocalizedValueProviders.stringOrEmptyProvider != null) {
                                LocalizationManager.getRemoteStringOrEmpty("cvvInformation")
                            } else {
                                null
                            }
                            // The dialog is raised through the view model rather than shown
                            // locally, so its visibility lives in view model state.
                            viewModel.showDialog(
                                title,
                                if (!cvvInfo.isNullOrEmpty() && cvvInfo != "DEFAULT_VALUE") {
                                    cvvInfo
                                } else {
                                    "Kartın arka yüzünde bulunan 3 haneli sayıdır."
                                }
                            )
                        }
                    },
                    maxLength = 4
                )

            }

            Spacer(modifier = Modifier.height(paddingData.xSmallDp))

            // The checked state comes from the view model. onCreate also passes the underlying
            // CompoundButton into termsCheckBox so saveCard can receive the view itself.
            MasterpassCheckbox(
                text = StringResources.getStringOrDefault(
                    "addCardViewCheckboxDescription",
                    "Kredi kartı bilgilerimi masterpass altyapısıyla saklamak istiyorum."
                ),
                imageUrl = StringResources.getStringOrDefault(
                    "linktoMerchantComponentImage",
                    "https://cdn.example/m1qr%2Fmasterpass%2FmasterpassIcon.png?alt=media"
                ),
                checked = isChecked,
                onCheckedChange = { viewModel.onCheckedChange(it) },
                modifier =
                    Modifier.padding(
                        horizontal = paddingData.smallDp,
                        vertical = paddingData.defaultDp
                    ),
                onCreate = {
                    termsCheckBox.value = it
                })
            // onInit stores the SDK card-number view in masterPassCardNumber. This view is
            // separate from the PrimaryTextField above, and its content is not part of
            // isFormValid.
            MasterpassInputField(
                onInit = { masterPassCardNumber.value = it },
                maxLength = 19,
                inputType = FieldType.CARDNUMBER
            )
            // Captures the SDK CVV view for saveCard, capped at 4 characters like the visible CVV
            // field.
            MasterpassInputField(
                onInit = { cvv.value = it },
                maxLength = 4,
                inputType = FieldType.CVV
            )
        }
    }
}

/**
 * Draws the info icon at paddingData.largeDp size and makes the whole image clickable.
 * contentDescription is null, so it carries no accessibility label.
 */
@Composable
fun ClickableDrawableIcon(onClick: () -> Unit) {
    Image(
        painter = painterResource(id = R.drawable.ic_info_circle),
        contentDescription = null,
        modifier =
            Modifier
                .size(paddingData.largeDp)
                .clickable { onClick() }
    )
}

// Keeps only digits, capped at 16 characters.
private fun onCardNumberInput(viewModel: AddMasterpassCardViewModel, input: String) {
    // Filtering happens on the whole input before truncation, so spaces or dashes in pasted text
    // do not count toward the 16-character limit.
    val digits = input.filter { c1: Char -> c1.isDigit() }
    // For example, "1234 5678 9012 3456 78" filters to 18 digits and is cut to "1234567890123456".
    val limited = digits.take(16)
    // Only the cleaned value reaches the view model. The field displays the view model's value, so
    // rejected characters never appear on screen.
    viewModel.onCardNumberChange(limited)
}
