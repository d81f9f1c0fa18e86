/*
 * Empty abstract base type that MoreButtonClickAction and similar actions extend.
 */
package app.actions3;

public abstract class Action2 { }
