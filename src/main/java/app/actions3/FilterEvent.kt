package app.actions3

/**
 * Events of the quick filter sheet's view model: apply the selected options, or close the sheet.
 */
abstract class FilterEvent
