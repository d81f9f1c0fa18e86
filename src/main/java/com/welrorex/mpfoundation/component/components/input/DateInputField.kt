package com.welrorex.mpfoundation.component.components.input

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.utils.MPLogger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Composable function to create a date input field that opens a date picker dialog.
 *
 * @param value The current date input value as a String.
 * @param onValueChange Lambda function called when the user enters a new value.
 * @param hasError Boolean indicating whether the field has an error state.
 * @param onFocusChanged Lambda function called when the focus state of the field changes.
 * @param label The label to be displayed above the text field.
 * @param placeholder Optional placeholder text to be displayed when the field is empty.
 * @param supportingText Optional supporting text; currently not displayed.
 * @param pattern The date pattern to be used for formatting and parsing the date.
 * @param initialDate Optional initial date to set as the default value. Can be null.
 * @param minDate Optional minimum selectable date. Can be null.
 * @param maxDate Optional maximum selectable date. Can be null.
 * @param modifier Modifier to be applied to the field.
 * @param spacing Spacing value; currently not used.
 */
@Composable
fun DateInputField(
  value: String,
  onValueChange: (String) -> Unit,
  hasError: Boolean = false,
  onFocusChanged: (Boolean) -> Unit = remember { {} },
  label: String,
  placeholder: String? = null,
  supportingText: String? = null,
  pattern: String = "yyyy-MM-dd",
  initialDate: Date? = null,
  minDate: Date? = null,
  maxDate: Date? = null,
  modifier: Modifier = Modifier,
  spacing: Dp = 8.dp,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val calendar: Calendar = Calendar.getInstance()
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    // The starting date is the parsed value, or initialDate if parsing throws or value is empty,
    // otherwise today from Calendar.getInstance().
    if (value.isNotEmpty()) {
        try {
            simpleDateFormat.parse(value)?.let { calendar.time = it }
        } catch (e: Exception) {
            MPLogger.logException(e)
            initialDate?.let { calendar.time = it }
        }
    } else {
        initialDate?.let { calendar.time = it }
    }

    val year: Int = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed on unchanged.
    val month: Int = calendar.get(Calendar.MONTH)
    val day: Int = calendar.get(Calendar.DATE)
    val onDateSetListener =
        remember(calendar, simpleDateFormat, onValueChange) {
            DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                calendar.set(selectedYear, selectedMonth, selectedDay)
                val selectedDate = simpleDateFormat.format(calendar.time)
                onValueChange(selectedDate)
            }
        }
    // The dialog is rebuilt on each recomposition from the current year, month and day, so it
    // opens on the date currently shown.
    val datePickerDialog =
        DatePickerDialog(
            context,
            onDateSetListener,
            year,
            month,
            day,
        )

    datePickerDialog.updateDate(year, month, day)
    minDate?.let {
        datePickerDialog.datePicker.minDate =
            it.time // Set the minimum selectable date in milliseconds since epoch (UTC)
    }
    maxDate?.let {
        datePickerDialog.datePicker.maxDate =
            it.time // Set the maximum selectable date in milliseconds since epoch (UTC)
    }

    val config = InputConfig.AdultBirthday

    val dateFieldModifier =
        modifier.fillMaxWidth().clickable(
            onClick = remember(focusManager, datePickerDialog) {
                {
                    // Focus is cleared before the picker opens so the read-only field does not
                    // stay focused while the dialog is up.
                    focusManager.clearFocus()
                    datePickerDialog.show()
                }
            },
        )

    val datePickerTrailingIcon =
        remember(focusManager, datePickerDialog) {
            {
                focusManager.clearFocus()
                datePickerDialog.show()
            }
        }

    // Because the field is read-only, its text changes only through the picker, which passes the
    // chosen date to onValueChange formatted with pattern.
    PrimaryTextField(
        enabled = true,
        readOnly = true,
        value = value,
        config = config,
        onValueChange = onValueChange,
        modifier = dateFieldModifier,
        label = label,
        placeholder = placeholder,
        onFocusChanged = onFocusChanged,
        trailingIcon = {
            Icon(
                imageVector = Icons.Outlined.CalendarToday,
                contentDescription = "BirthdayInfo",
                modifier =
                Modifier.size(16.dp).clickable {
                    focusManager.clearFocus()
                    datePickerDialog.show()
                }.semantics { contentDescription = "BirthdayInfo" },
                tint = colorData.secondaryBody,
            )
        },
        hasError = hasError,
        onClick = datePickerTrailingIcon,
    )
}
