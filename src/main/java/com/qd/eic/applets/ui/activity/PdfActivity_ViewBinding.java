/*
 * Binds PdfActivity's pdfView field to the required view with its id, and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.qd.eic.applets.R;

public class PdfActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PdfActivity target;

    public PdfActivity_ViewBinding(PdfActivity target, View source) {
        super(target, source);
        this.target = target;
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    public void unbind() {
        PdfActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.pdfView = null;
            super.unbind();
        }
    }
}
