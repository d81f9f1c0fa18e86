/*
 * Shows an agreement page from a URL as a dialog body: a full-width padded column holds a 360dp
 * framed white card, and an inner padded box lets a web view fill that card.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.theme.M1CornerRadius
import com.welrorex.mpfoundation.component.components.webview.PrimaryWebview
import com.welrorex.mpfoundation.component.theme.M1Colors
import com.welrorex.mpfoundation.component.theme.paddingData

@Composable
fun AgreementDialogContent(url: String){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingData.defaultDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(360.dp)
                .border(
                    1.dp, M1Colors.borderGrey,
                    shape = M1CornerRadius().medium
                )
                .background(
                    Color.White, shape = M1CornerRadius().medium
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Large inner padding keeps the web view clear of the border and the rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingData.largeDp),
                contentAlignment = Alignment.TopStart
            ) {
                PrimaryWebview(url = url, modifier = Modifier.fillMaxSize())
            }
        }
    }
}
