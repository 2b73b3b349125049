/*
 * Binds the legend_view layout, holding six text views and a toolbar as typed fields beside the
 * ConstraintLayout root. The no-parent inflate method delegates to the three-argument one, which
 * inflates the layout and hands the root to bind. bind resolves the seven children in a fixed
 * order and either returns a fully populated binding or throws naming the first absent ID. As a
 * result, a returned instance never has a null field. Callers that already hold an inflated tree
 * can skip inflation and call bind directly.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class LegendViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView legendAU;

  @NonNull
  public final TextView legendGB;

  @NonNull
  public final TextView legendGlobal;

  @NonNull
  public final TextView legendNI;

  @NonNull
  public final TextView legendNZ;

  @NonNull
  public final OsToolbar legendToolbar;

  @NonNull
  public final TextView legendUS;

  private LegendViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView legendAU,
      @NonNull TextView legendGB, @NonNull TextView legendGlobal, @NonNull TextView legendNI,
      @NonNull TextView legendNZ, @NonNull OsToolbar legendToolbar, @NonNull TextView legendUS) {
    this.rootView = rootView;
    this.legendAU = legendAU;
    this.legendGB = legendGB;
    this.legendGlobal = legendGlobal;
    this.legendNI = legendNI;
    this.legendNZ = legendNZ;
    this.legendToolbar = legendToolbar;
    this.legendUS = legendUS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view separately lets the parent supply
    // layout parameters even when it should not adopt the view. It also means parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.legend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss. If both legendNI and legendUS
      // were absent, only legendNI would be reported, and the later views would not be checked at
      // all.
      id = R.id.legendAU;
      TextView legendAU = ViewBindings.findChildViewById(rootView, id);
      if (legendAU == null) {
        break missingId;
      }

      id = R.id.legendGB;
      TextView legendGB = ViewBindings.findChildViewById(rootView, id);
      if (legendGB == null) {
        break missingId;
      }

      id = R.id.legendGlobal;
      TextView legendGlobal = ViewBindings.findChildViewById(rootView, id);
      if (legendGlobal == null) {
        break missingId;
      }

      id = R.id.legendNI;
      TextView legendNI = ViewBindings.findChildViewById(rootView, id);
      if (legendNI == null) {
        break missingId;
      }

      id = R.id.legendNZ;
      TextView legendNZ = ViewBindings.findChildViewById(rootView, id);
      if (legendNZ == null) {
        break missingId;
      }

      id = R.id.legendToolbar;
      OsToolbar legendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (legendToolbar == null) {
        break missingId;
      }

      id = R.id.legendUS;
      TextView legendUS = ViewBindings.findChildViewById(rootView, id);
      if (legendUS == null) {
        break missingId;
      }

      // The cast ties bind to layouts whose root is a ConstraintLayout. Passing a tree with
      // another root type fails with ClassCastException even though every child was found.
      return new LegendViewBinding((ConstraintLayout) rootView, legendAU, legendGB, legendGlobal,
          legendNI, legendNZ, legendToolbar, legendUS);
    }
    // Only a break reaches this line, so id always holds a real ID here. getResourceName produces
    // the package:type/entry form that the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
