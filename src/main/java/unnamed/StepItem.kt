/*
 * Draws one row of a vertical onboarding step list in Jetpack Compose: a narrow left rail with
 * connector lines and a step marker, the step's text, and the step's image. StepItem builds the
 * row from the other composables. The completed flag picks both the marker (CheckItem or
 * StepIndexItem) and the text block (CompletedContents or NotCompletedContents). No state is held;
 * every composable draws only from its parameters.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.components.image.PrimaryImage
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.presentation.feature.onboarding.OnboardQRPaymentStep

@Composable
fun CheckItem(){
    // The null contentDescription makes the icon decorative, so screen readers skip it and the
    // step's text carries the meaning.
    Icon(
        imageVector = Icons.Default.CheckCircle,
        contentDescription = null,
        modifier = Modifier.size(22.dp),
        tint = AppColors.check
    )
}

@Composable
fun CompletedContents(title: String){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Equal spacers above and below give the single completed title vertical room, and
        // StepItem's Box then centres the whole block in the row.
        Spacer(modifier = Modifier.height(paddingData.xLargeDp))
        // Background comes before padding in the modifier chain, so the tinted rounded pill also
        // fills the padding around the title.
        Box(modifier = Modifier.background(AppColors.softCheck,
            shape = dimensionData.cornerRadius.large
        ).padding(vertical = paddingData.xSmallDp, horizontal = paddingData.smallDp), contentAlignment = Alignment.Center) {
            Text(
                text = title,
                style = typography.titleMedium,
                )
        }
        Spacer(modifier = Modifier.height(paddingData.xLargeDp))
    }
}

@Composable
fun NotCompletedContents(title: String, description: String){
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = typography.titleMedium,
            color = AppColors.primaryText
            )
        // Keeps only a small gap between the title and its description so they read as one block.
        Spacer(modifier = Modifier.height(paddingData.xxSmallDp))
        Text(
            text = description,
            style = typography.secondaryBodySmall,
            color = AppColors.secondaryText
        )

    }
}

@Composable
fun StepIndexItem(active: Boolean, number: Int){
    // Size is set before background, so the circle is exactly 20dp across; its colour depends only
    // on active.
    Box(
        modifier = Modifier.size(20.dp).background(color = if(active ) AppColors.black else AppColors.inactiveStep, shape = CircleShape),
        contentAlignment = Alignment.Center
    ){
        // Shows the number exactly as passed; StepItem forwards index unchanged, so the caller
        // decides where counting starts.
        Text(
            text = "$number",
            color = AppColors.white,
            style = typography.bodySmall
        )
    }
}

@Composable
fun StepItem(index: Int, completed: Boolean, active: Boolean,step: OnboardQRPaymentStep,hideTopLine: Boolean, hideBottomLine: Boolean){
    // Fixes the row height; each connector half is lineHeight / 2, so 72dp gives 36dp halves.
    val lineHeight = 72.dp
    Row(
        modifier = Modifier.fillMaxWidth().height(lineHeight).padding(vertical = 0.dp, horizontal = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.width(paddingData.xLargeDp).fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally){
            // A hidden half is replaced by a spacer of the same height, so the marker sits at the
            // same height as in rows that show both lines.
            if(!hideTopLine){
                Box(
                    modifier = Modifier.width(2.dp)
                        .height(lineHeight / 2)
                        .background(color = AppColors.divider)
                )
            }
            else{
                Spacer(modifier = Modifier.height(lineHeight / 2))
            }
            // Completed is checked first, so a completed step shows the check icon even when
            // active is true.
            if(completed) CheckItem() else StepIndexItem(active, index)
            if(!hideBottomLine){
                Box(
                    modifier = Modifier.width(2.dp)
                        .height(lineHeight / 2)
                        .background(color = AppColors.divider)
                )}
            else {
                Spacer(modifier = Modifier.height(lineHeight / 2))
            }

        }
        Spacer(modifier = Modifier.width(paddingData.xSmallDp))
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,

        ) {
            // weight(1f) gives the text all width left after the rail and image, which pushes the
            // image to the row's end.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                if (completed)
                    CompletedContents(step.activeTitle)
                else
                    NotCompletedContents(step.title, step.description)
            }

        }
        Spacer(modifier = Modifier.width(paddingData.xSmallDp))
        // The image stays a fixed 45dp square; Fit scales it to fit inside without cropping.
        PrimaryImage(step.image, Modifier.size(45.dp), contentScale = ContentScale.Fit)
    }
}
