/*
 * Empty marker type; the featured sheet casts its generated component to it.
 */
package com.branotra.sm.ui.account.student.campaign.featured;

public interface FeaturedDetailComponent {
}
