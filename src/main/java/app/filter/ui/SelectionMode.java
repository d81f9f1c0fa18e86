package app.filter.ui;

/**
 * How FilterSectionContent lays out chips. Only MULTI adds the header chip.
 */
public enum SelectionMode {
    SINGLE,
    MULTI,
    TOGGLE
}
