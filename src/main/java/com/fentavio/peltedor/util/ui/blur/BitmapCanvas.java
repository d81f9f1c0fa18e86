package com.fentavio.peltedor.util.ui.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

// This is a simple Canvas subclass that wraps a Bitmap
public final class BitmapCanvas extends Canvas {
    /**
     * Everything drawn on this canvas is written into the given bitmap, which must be mutable.
     */
    public BitmapCanvas(Bitmap bitmap) {
        super(bitmap);
    }
}
