/*
 * Lays out a full-width column with a heading, a body paragraph and a PrimaryButton, stacked top
 * to bottom with fixed gaps between them. The button's label is drawn by ComponentsCatalogLambda32
 * in the button's own content scope, and its handler is an empty private function.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.buttons.PrimaryButton

internal object ComposableSingletonsComponentsCatalogViewKt33 {

    @Composable
    fun invoke(it: ColumnScope) {
        // Padding is applied after fillMaxWidth, so the content keeps 16 dp of inset from each
        // edge of the full width. Top and Start stack the children from the top-left corner.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The titleMedium style marks this line as the heading.
            Text("Yeni Özelliğe Göz At!", style = MaterialTheme.typography.titleMedium)
            
            // 8 dp keeps the heading close to its body text.
            Spacer(modifier = Modifier.height(8.dp))
            
            Text("Bu sayfada yeni çıkan özellikleri kullanabilir, cüzdanını aktifleştirebilir ya da daha fazla bilgi alabilirsin.", style = MaterialTheme.typography.bodyMedium)
            
            // 24 dp sets the button further apart than the 8 dp gap between the two texts.
            Spacer(modifier = Modifier.height(24.dp))
            
            // The handler is empty, so a tap changes nothing. Only the label comes from ComponentsCatalogLambda32.
            PrimaryButton(onClick = ::noOpClickHandler) { ComponentsCatalogLambda32(this) }
        }
    }
    
    private fun noOpClickHandler() {
    }
}
