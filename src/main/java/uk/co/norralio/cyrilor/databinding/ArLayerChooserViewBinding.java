/*
 * Holds typed references to the views of the ar_layer_chooser_view layout: five layer buttons, an
 * apply button, a count label, a LinearLayout and two text views, all under a RelativeLayout root.
 * Either inflate overload builds the layout and passes it to bind, while bind alone wraps a view
 * tree that already exists. bind looks up every child by ID and calls the private constructor only
 * once all ten are found. Every field is final and set once, so a binding keeps pointing at the
 * tree it was built from.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class ArLayerChooserViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button apply;

  @NonNull
  public final Button arLayerForest;

  @NonNull
  public final Button arLayerHills;

  @NonNull
  public final Button arLayerSettlements;

  @NonNull
  public final Button arLayerTransport;

  @NonNull
  public final Button arLayerWater;

  @NonNull
  public final TextView arLayersCount;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ArLayerChooserViewBinding(@NonNull RelativeLayout rootView, @NonNull Button apply,
      @NonNull Button arLayerForest, @NonNull Button arLayerHills, @NonNull Button arLayerSettlements,
      @NonNull Button arLayerTransport, @NonNull Button arLayerWater,
      @NonNull TextView arLayersCount, @NonNull LinearLayout l1, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.apply = apply;
    this.arLayerForest = arLayerForest;
    this.arLayerHills = arLayerHills;
    this.arLayerSettlements = arLayerSettlements;
    this.arLayerTransport = arLayerTransport;
    this.arLayerWater = arLayerWater;
    this.arLayersCount = arLayersCount;
    this.l1 = l1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArLayerChooserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArLayerChooserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // holds off attaching until the check below; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ar_layer_chooser_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArLayerChooserViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that could not be found.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the ID that failed; e.g.
    // if ar_layer_forest is absent, apply was already found and the message names ar_layer_forest
    // even when later views are also missing.
    missingId: {
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.ar_layer_forest;
      Button arLayerForest = ViewBindings.findChildViewById(rootView, id);
      if (arLayerForest == null) {
        break missingId;
      }

      id = R.id.ar_layer_hills;
      Button arLayerHills = ViewBindings.findChildViewById(rootView, id);
      if (arLayerHills == null) {
        break missingId;
      }

      id = R.id.ar_layer_settlements;
      Button arLayerSettlements = ViewBindings.findChildViewById(rootView, id);
      if (arLayerSettlements == null) {
        break missingId;
      }

      id = R.id.ar_layer_transport;
      Button arLayerTransport = ViewBindings.findChildViewById(rootView, id);
      if (arLayerTransport == null) {
        break missingId;
      }

      id = R.id.ar_layer_water;
      Button arLayerWater = ViewBindings.findChildViewById(rootView, id);
      if (arLayerWater == null) {
        break missingId;
      }

      id = R.id.ar_layers_count;
      TextView arLayersCount = ViewBindings.findChildViewById(rootView, id);
      if (arLayersCount == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ArLayerChooserViewBinding((RelativeLayout) rootView, apply, arLayerForest,
          arLayerHills, arLayerSettlements, arLayerTransport, arLayerWater, arLayersCount, l1, tv1,
          tv2);
    }
    // Turns the numeric ID into its resource name so the exception identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
