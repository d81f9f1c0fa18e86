/*
 * Common base type for the None, Valid and InValid input states that the watchers report.
 */
package app.ui.textinput;

public abstract class InputState {}
