/*
 * Pairs a ConstraintLayout root with the PDFView from the barteksc pdfviewer library inside it.
 * getRoot() returns the layout, and the constructor stores both views unchecked.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PDFView pdfView;

    public PdfViewBinding(ConstraintLayout constraintLayout, PDFView pDFView) {
        this.rootView = constraintLayout;
        this.pdfView = pDFView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
