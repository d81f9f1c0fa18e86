/*
 * Wraps the Material3 ModalBottomSheet with a white container, rounded top corners and no drag
 * handle. The caller owns the SheetState and the dismiss callback, and the content lambda runs in
 * the sheet's ColumnScope.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasicBottomSheet(
    onDismiss: () -> Unit,
    state: SheetState,
    content: @Composable ColumnScope.() -> Unit
) {
    val shape = RoundedCornerShape(
        topStart = Dimens.cornerRadiusLarge,
        topEnd = Dimens.cornerRadiusLarge,
    )

    // dragHandle is an empty lambda, so no handle is drawn. onDismissRequest is still how the
    // sheet reports an outside tap or back press to the caller.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier,
        sheetState = state,
        shape = shape,
        containerColor = Color.White,
        dragHandle = {},
        content = content
    )
}
