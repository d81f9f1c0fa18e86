/*
 * Builds a dialog body: a full-width column padded by 16 dp holds a fixed message, a 16 dp spacer
 * and a primary button. The button's click handler does nothing. Its label comes from
 * ComponentsCatalogLambda30, which receives the button's RowScope.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton

internal object ComponentsCatalogLambda31 {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("Bu, örnek bir diyalog içeriğidir.")
            Spacer(Modifier.height(16.dp))
            PrimaryButton(
                onClick = {}
            ) {
                ComponentsCatalogLambda30(this)
            }
        }
    }
}
