/*
 * Multipurpose callable selected by the integer a: 0 runs agcAuth on a DispatchBaseRunnable held
 * in b, 1 returns b unchanged, and any other value snapshots a weakly held view as a string. As a
 * Function, apply ignores its argument and always returns b. The single-argument constructor fixes
 * the mode at 2 and wraps the view in the WeakReference that the snapshot branch expects. The
 * two-argument constructor stores any object and mode as given.
 */
package com.huawei.location.router.dispatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class a_2 implements Callable, Function {
    public final int a;
    public final Object b;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.a) {
            case 0:
                DispatchBaseRunnable dispatchBaseRunnable = (DispatchBaseRunnable) this.b;
                return dispatchBaseRunnable.agcAuth();
            case 1:
                return this.b;
            default:
                // Renders the view into a low-quality JPEG and returns it Base64-encoded
                View view = (View) ((WeakReference) this.b).get();
                // An empty string is returned when the view has been collected or has a zero width
                // or height, since Bitmap.createBitmap rejects zero dimensions.
                if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    return "";
                }
                // RGB_565 uses two bytes per pixel and has no alpha channel.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                view.draw(new Canvas(createBitmap));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Flag 2 is Base64.NO_WRAP, so the string contains no line breaks.
                String encodeToString = Base64.encodeToString(byteArray, 2);
                return encodeToString;
        }
    }

    @Override
    public Object apply(Object obj) {
        return this.b;
    }

    public a_2(View view) {
        this.a = 2;
        this.b = new WeakReference<>(view);
    }

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
