/*
 * Stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer, not served by a registry here), written
 * from the project's callers: the view the electronic invoice screen shows its PDF in.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.exception.PageRenderingException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * STAND-IN: a View that renders every page of a PDF with {@link PdfRenderer} at the view's width (pages one under
 * the other with a small gap) on a background thread, and scrolls them vertically with drag and fling. No zoom, no
 * page cache beyond the rendered bitmaps. Only what the app calls: {@code fromBytes(bytes).load()}.
 */
public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final ExecutorService RENDER_EXECUTOR = Executors.newSingleThreadExecutor();

    /** Chain started by fromBytes; load() opens and renders the document. */
    public final class Configurator {
        private final byte[] bytes;

        private Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        public void load() {
            PDFView.this.load(bytes);
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private final List<Bitmap> pages = new ArrayList<>();
    private byte[] document;
    private int renderedWidth;
    private int generation;
    private int pageGap;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        // Every page gap is 8 dp here, and the caller cannot change it; the library's spacing is 0
        // unless the caller sets it through the Configurator.
        pageGap = Math.round(8 * context.getResources().getDisplayMetrics().density);
        // Only vertical drag and fling are handled, so the view never zooms; the library also
        // zooms on double tap and pinch.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollTo(0, clampScroll(getScrollY() + Math.round(dy)));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(0, getScrollY(), 0, Math.round(-vy), 0, 0, 0, maxScroll());
                postInvalidateOnAnimation();
                return true;
            }
        });
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    private void load(byte[] bytes) {
        document = bytes;
        scrollTo(0, 0);
        renderedWidth = 0;
        if (getWidth() > 0) {
            render(getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (document != null && w > 0 && w != renderedWidth) {
            render(w);
        }
    }

    /** Renders all pages at the given width off the main thread; an older render's result is dropped. */
    private void render(final int width) {
        final byte[] bytes = document;
        final int gen = ++generation;
        final File cacheDir = getContext().getCacheDir();
        renderedWidth = width;
        RENDER_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> result = new ArrayList<>();
                File file = null;
                try {
                    // PdfRenderer needs a seekable file descriptor, so the bytes go to a private temporary file.
                    file = File.createTempFile("pdfview", ".pdf", cacheDir);
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(bytes);
                    } finally {
                        out.close();
                    }
                    ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                    // Pages are drawn here by the platform's PdfRenderer, not by Pdfium as in the
                    // library. A password-protected file throws a SecurityException here, which is
                    // caught below and only logged, and the view is left with no pages.
                    PdfRenderer renderer = new PdfRenderer(fd);
                    try {
                        for (int i = 0; i < renderer.getPageCount(); i++) {
                            try {
                                result.add(renderPage(renderer, i, width));
                            } catch (RuntimeException e) {
                                PageRenderingException failure = new PageRenderingException(i, e);
                                Log.e(TAG, "Cannot open page " + failure.a(), failure.getCause());
                            }
                        }
                    } finally {
                        renderer.close();
                    }
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "Cannot open PDF document", e);
                } finally {
                    if (file != null) {
                        file.delete();
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (gen != generation) {
                            for (Bitmap b : result) {
                                b.recycle();
                            }
                            return;
                        }
                        for (Bitmap b : pages) {
                            b.recycle();
                        }
                        pages.clear();
                        pages.addAll(result);
                        scrollTo(0, clampScroll(getScrollY()));
                        invalidate();
                    }
                });
            }
        });
    }

    private static Bitmap renderPage(PdfRenderer renderer, int index, int width) {
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            // Each page is rendered once at the view's width and keeps that size, with no sharper
            // re-render because the view never zooms.
            int height = Math.max(1, Math.round((float) width * page.getHeight() / page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    private int contentHeight() {
        int h = 0;
        for (Bitmap b : pages) {
            h += b.getHeight() + pageGap;
        }
        return h;
    }

    private int maxScroll() {
        return Math.max(0, contentHeight() - getHeight());
    }

    private int clampScroll(int y) {
        return Math.max(0, Math.min(y, maxScroll()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, clampScroll(scroller.getCurrY()));
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = 0;
        int visibleTop = getScrollY();
        int visibleBottom = visibleTop + getHeight();
        for (Bitmap page : pages) {
            int bottom = top + page.getHeight();
            if (bottom >= visibleTop && top <= visibleBottom && !page.isRecycled()) {
                canvas.drawBitmap(page, 0, top, null);
            }
            top = bottom + pageGap;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (document != null && renderedWidth == 0 && getWidth() > 0) {
            render(getWidth());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        generation++;
        for (Bitmap b : pages) {
            b.recycle();
        }
        pages.clear();
        renderedWidth = 0;
    }
}
