/*
 * f() calls open(), which closes any earlier renderer and installs a new adapter whose page count
 * comes from the renderer, so a failed open gives zero pages. getView renders its page on every
 * call, at the parent's width or, before layout, at the screen width, and a render error gives a
 * null bitmap. Detaching drops the adapter before closing, and attaching again reopens the
 * remembered file.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.IOException;

/**
 * Replaces android-pdf-viewer's PDFView: a list of the document's pages, each rendered with
 * PdfRenderer at the view's width when it scrolls into sight. A file that cannot be opened
 * shows no pages. The file is closed while the view is off the window.
 */
public class PDFView extends ListView {
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private File file;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setDividerHeight(8);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Replaces PDFView.Configurator: what to load. */
    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /** load(). */
        public void f() {
            open(file);
        }
    }

    private void open(File file) {
        close();
        this.file = file;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            close();
        }
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return renderer == null ? 0 : renderer.getPageCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                image.setAdjustViewBounds(true);
                image.setImageBitmap(render(position, parent.getWidth()));
                return image;
            }
        });
    }

    private Bitmap render(int index, int width) {
        if (width <= 0) width = getResources().getDisplayMetrics().widthPixels;
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void close() {
        try {
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (IOException | RuntimeException ignored) {
        }
        renderer = null;
        descriptor = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (file != null && renderer == null) open(file);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setAdapter(null);
        close();
    }
}
