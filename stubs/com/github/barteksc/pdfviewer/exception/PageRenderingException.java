/*
 * Stand-in for the AndroidPdfViewer library (com.github.barteksc.pdfviewer, not served by a registry here), written
 * from the project's callers: the error a page that cannot be rendered is reported with.
 */
package com.github.barteksc.pdfviewer.exception;

/** STAND-IN: a failure to render one page; {@link #a()} is the page index the callers log. */
public class PageRenderingException extends Exception {

    private final int page;

    public PageRenderingException(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }

    /** The zero-based index of the page that failed (the name the app's callers use). */
    public int a() {
        return page;
    }
}
