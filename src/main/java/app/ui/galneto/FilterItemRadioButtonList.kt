/*
 * Shows quick-filter items as a vertical list of single-choice rows. FilterItemRadioButtonList
 * keys each row by its filter id. SortRestaurantRadioButton makes the whole bordered card
 * selectable with radio-button semantics and reports the tapped model through onSelect.
 * SortRestaurantRadioButtonContent draws the radio and the label. Which row looks selected comes
 * only from each model's isSelected, and nothing here changes other rows, so the caller must
 * supply updated models after a selection for the marks to move.
 */
package app.ui.galneto

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.theme.Dimens
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterBottomSheetItemModel
import app.theme.AppTheme
import app.theme.compose.ColorPalette2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

@Composable
fun FilterItemRadioButtonList(
    modifier: Modifier = Modifier,
    items: List<QuickFilterBottomSheetItemModel>,
    onSelect: (QuickFilterBottomSheetItemModel) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        horizontalAlignment = Alignment.Start
    ) {
        for (models in items) {
            // Keying by filter id keeps each row's remembered state, such as its interaction
            // source, attached to the same item when the list is reordered or changes size.
            key(models.filterItem.id) {
                SortRestaurantRadioButton(models, onSelect)
            }
        }
    }
}

@Composable
fun SortRestaurantRadioButton(
    model: QuickFilterBottomSheetItemModel,
    onSelect: (QuickFilterBottomSheetItemModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card itself is the click target. indication is null, so a tap shows no ripple, and the
    // interaction source is remembered once per row rather than recreated on each recomposition.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = model.isSelected,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.RadioButton,
                onClick = { onSelect(model) }
            ),
        shape = RoundedCornerShape(Dimens.cornerRadiusSmall),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.colorWhite
        ),
        border = BorderStroke(
            width = Dimens.borderWidth,
            color = ColorPalette2.colorBorderGray
        )
    ) {
        SortRestaurantRadioButtonContent(model)
    }
}

/** Radio button mirroring isSelected (the card row handles the click) and the filter's label. */
@Composable
fun SortRestaurantRadioButtonContent(model: QuickFilterBottomSheetItemModel) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onClick null the radio is display-only, so a tap reaches the card's selectable and
        // onSelect fires once.
        RadioButton(selected = model.isSelected, onClick = null)
        // The label comes from the explicit label first, then from the string resource, and
        // finally falls back to empty text. For example, a null label with labelStringRes set
        // shows the resource text.
        val label = model.filterItem.label ?: model.filterItem.labelStringRes?.let { stringResource(it) } ?: ""
        Text(text = label, style = AppTheme.typography.body2)
    }
}
