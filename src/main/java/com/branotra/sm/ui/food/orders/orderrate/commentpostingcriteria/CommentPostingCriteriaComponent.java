/*
 * Empty marker interface; the comment-posting-criteria base fragment casts its generated component
 * to this type before injecting fields.
 */
package com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria;

public interface CommentPostingCriteriaComponent {
}
