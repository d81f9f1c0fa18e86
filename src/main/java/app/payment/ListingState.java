/*
 * An empty abstract root for listing states such as AppliedState.
 */
package app.payment;

public abstract class ListingState {}
