/*
 * Binds the recycler layout, a RecyclerView, an empty-state text, a progress LinearLayout and its
 * text, to typed fields. Its only inflate attaches to a required parent, and that parent becomes
 * the root searched by bind. bind looks up the four children by id in a fixed order, and the first
 * missing id ends binding with a NullPointerException naming it.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class ViewRecyclerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView osRecycler;

  @NonNull
  public final TextView osRecyclerEmpty;

  @NonNull
  public final LinearLayout osRecyclerProgress;

  @NonNull
  public final TextView osRecyclerProgressText;

  private ViewRecyclerBinding(@NonNull View rootView, @NonNull RecyclerView osRecycler,
      @NonNull TextView osRecyclerEmpty, @NonNull LinearLayout osRecyclerProgress,
      @NonNull TextView osRecyclerProgressText) {
    this.rootView = rootView;
    this.osRecycler = osRecycler;
    this.osRecyclerEmpty = osRecyclerEmpty;
    this.osRecyclerProgress = osRecyclerProgress;
    this.osRecyclerProgressText = osRecyclerProgressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, LayoutInflater attaches the views and returns parent itself, so
    // parent is what bind stores as root.
    View view = inflater.inflate(R.layout.view_recycler, parent);
    return bind(view);
  }

  @NonNull
  public static ViewRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks to the throw with id left at that lookup. For example, with
    // os_recycler and os_recycler_empty present but no os_recycler_progress, the message names
    // R.id.os_recycler_progress.
    missingId: {
      id = R.id.os_recycler;
      RecyclerView osRecycler = ViewBindings.findChildViewById(rootView, id);
      if (osRecycler == null) {
        break missingId;
      }

      id = R.id.os_recycler_empty;
      TextView osRecyclerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (osRecyclerEmpty == null) {
        break missingId;
      }

      id = R.id.os_recycler_progress;
      LinearLayout osRecyclerProgress = ViewBindings.findChildViewById(rootView, id);
      if (osRecyclerProgress == null) {
        break missingId;
      }

      id = R.id.os_recycler_progress_text;
      TextView osRecyclerProgressText = ViewBindings.findChildViewById(rootView, id);
      if (osRecyclerProgressText == null) {
        break missingId;
      }

      // The root is stored as a plain View without a cast, so any parent type works.
      return new ViewRecyclerBinding(rootView, osRecycler, osRecyclerEmpty, osRecyclerProgress,
          osRecyclerProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
