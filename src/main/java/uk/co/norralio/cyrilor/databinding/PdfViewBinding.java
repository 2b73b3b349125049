/*
 * Binds the pdf_view layout, a LinearLayout root that holds an OsToolbar and a PDFView. Either
 * inflate overload inflates the layout and calls bind with its root. bind resolves the toolbar and
 * then the PDF view by id, in that order, and throws NullPointerException naming whichever is
 * missing first. Callers reach both views through the public fields and the root through getRoot.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OsToolbar pdfToolbar;

  @NonNull
  public final PDFView pdfView;

  private PdfViewBinding(@NonNull LinearLayout rootView, @NonNull OsToolbar pdfToolbar,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfToolbar = pdfToolbar;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without layout params from a parent; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root rather than parent, so bind
    // gets the right view. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdf_toolbar;
      OsToolbar pdfToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pdfToolbar == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Cast only after both views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PdfViewBinding((LinearLayout) rootView, pdfToolbar, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
