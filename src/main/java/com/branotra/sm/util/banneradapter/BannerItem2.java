/*
 * Base of pager items; each one supplies the stable id that the adapter keys its fragments by.
 */
package com.branotra.sm.util.banneradapter;

public abstract class BannerItem2 {
    public abstract long getStableId();
}
