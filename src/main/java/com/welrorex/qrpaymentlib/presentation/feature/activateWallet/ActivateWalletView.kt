/*
 * Renders the wallet activation screen inside BaseScreen as a top-aligned column: one info item
 * per entry of the model's contentList, a money agreement checkbox, a privacy notice line, a
 * divider and the activate button. All screen state lives in ActivateWalletViewModel as Compose
 * mutable states, and reading their values here makes the screen recompose when the model changes
 * them. The activate button is enabled only while the agreement is checked. Its click goes
 * straight to the caller's callback, not to the model. The agreement and privacy links call the
 * model, which logs a view event and raises a flag that shows a TextBSheet; dismissing the sheet
 * clears that flag.
 */
package com.welrorex.qrpaymentlib.presentation.feature.activateWallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import bottomsheet.TextBSheet

import app.parsing2.StringResources

import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton
import com.welrorex.mpfoundation.component.components.checkbox.CheckboxAgreement
import com.welrorex.mpfoundation.component.components.info.PrimaryInfoItem
import com.welrorex.mpfoundation.component.components.text.AdvancedText
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.core.ui.BaseScreen

/**
 * The model defaults to viewModel(), so the same instance is kept for the nearest
 * ViewModelStoreOwner across recompositions; a caller can pass its own instance instead.
 */
@Composable
fun ActivateWalletView(
    model: ActivateWalletViewModel = viewModel(),
    onActivateWalletClick: () -> Unit,
) {
    // The single argument BaseScreen passes to this content lambda is ignored.
    BaseScreen(model) { _ ->

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // Items appear in list order. contentList is fixed when the model is built, so the
            // item count does not change while the model lives.
            model.contentList.forEach { content ->
                PrimaryInfoItem(
                    title = content.title,
                    subtitle = content.description,
                    imageUrl = content.image,
                    titleStyle = typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )
            }

            // Reading the state here makes the checkbox recompose when toggleAgreementChecked
            // flips it.
            val isMoneyAgreementChecked = model.isMoneyAgreementChecked.value

            // The label joins two localized strings, each with a built-in default. The first is
            // wrapped in /u markers, and model::clickMoneyAgreement is the one action passed in
            // list.
            CheckboxAgreement(
                modifier = Modifier.padding(horizontal = paddingData.defaultDp),
                checked = isMoneyAgreementChecked,
                onCheckedChange = { model.toggleAgreementChecked() },
                text = "/u" + StringResources.getStringOrDefault("activateWalletBSMoneyAgreementUnderlineTitle", "Money Cüzdan Ön Bilgilendirme Koşulları") + "/u " + StringResources.getStringOrDefault("activateWalletBSMoneyAgreementTitle", "'nı okudum, onaylıyorum.") + ".",
                list = listOf(model::clickMoneyAgreement)
            )

            // Same /u marker pattern as the checkbox, but the wrapped segment comes second and its
            // action opens the privacy notice sheet.
            AdvancedText(
                modifier = Modifier.padding(start = paddingData.defaultDp, top = paddingData.xSmallDp, end =paddingData.defaultDp, bottom = paddingData.largeDp),
                text ="${StringResources.getStringOrDefault("activateWalletBSPrivacyNoticeTitle", "Aydınlatma Metnini görüntülemek için")} " + "/u${StringResources.getStringOrDefault("activateWalletBSPrivacyNoticeUnderlineTitle", "tıklayınız.")}" + "/u",
                actions = listOf(model::clickPrivacyNotice)
            )

            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = Color.LightGray)

            // The button reads the same state as the checkbox, so it is disabled until the
            // agreement is checked and disabled again if it is unchecked.
            PrimaryButton(
                onClick = onActivateWalletClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = model.isMoneyAgreementChecked.value
            ) {
                // Unlike the other texts, this label is hard-coded and not looked up through
                // StringResources.
                Text(text = "Cüzdanı Aktifleştir")
            }
        }

        // The sheet stays in composition only while the flag is true. onDismiss sets it back to
        // false, and clickMoneyAgreement sets it to true again.
        if (model.showMoneyAgreementDialog.value) {
            TextBSheet(
                title = StringResources.getStringOrDefault("activateWalletPopUpMoneyAgreementTitle", "Ön Bilgilendirme Koşulları"),
                url = StringResources.getStringOrDefault("activateWalletPopUpMoneyAgreementContent", "https://wallet.example/m1_qr_wallet_agreement.html"),
                onDismiss = { model.setMoneyAgreementDialogVisibility(false) },
                headerBackgroundColor = AppColors.basic500)
        }

        // Works the same as the agreement sheet, driven by showPrivacyNoticeDialog.
        if (model.showPrivacyNoticeDialog.value) {
            TextBSheet(
                title = StringResources.getStringOrDefault("activateWalletPopUpPrivacyNoticeTitle", "Aydınlatma Metni"),
                url = StringResources.getStringOrDefault("activateWalletPopUpPrivacyNoticeContent", "https://wallet.example/m1_qr_privacy_notice.html"),
                onDismiss = { model.setPrivacyNoticeDialogVisibility(false) },
                headerBackgroundColor = AppColors.basic500)
        }
    }
}
