/*
 * View binding for the activity_history_item layout: it wraps a LinearLayout root and exposes its
 * four TextView children as fields. inflate() always inflates without attaching and then, if
 * asked, adds the root to the parent by hand. Both inflate paths end in bind(), which checks every
 * child and throws if any one is absent.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class ActivityHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView type;

  private ActivityHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
      @NonNull TextView distance, @NonNull TextView remove, @NonNull TextView type) {
    this.rootView = rootView;
    this.data = data;
    this.distance = distance;
    this.remove = remove;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is what bind() needs; attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_history_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one its id is reported.
    int id;
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ActivityHistoryItemBinding((LinearLayout) rootView, data, distance, remove, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
