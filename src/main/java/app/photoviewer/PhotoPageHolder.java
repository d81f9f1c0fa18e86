/*
 * Per-page state for the photo pager: its PhotoView, adapter, shown position, and whether it is
 * attached.
 */
package app.photoviewer;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPageHolder {
    public boolean attached;
    public int position;

    public final PhotoPagerAdapter adapter;
    public final PhotoView view;
    public final PhotoView photoView;

    public PhotoPageHolder(PhotoPagerAdapter adapter, PhotoView view) {
        this.adapter = adapter;
        this.view = view;
        this.photoView = view;
    }
}
