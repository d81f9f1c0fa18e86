/*
 * Empty abstract base type for banner classes, with no members or behavior.
 */
package com.branotra.sm.ui.serviceselection.view.banner;

public abstract class BannerBase
{
}
