/*
 * Wires four child views of OsRecyclerView into its fields by id and clears them on unbind. The
 * one-argument constructor searches inside the target itself. Each lookup fails, naming the field,
 * when the id is missing or a typed lookup finds the wrong view type.
 */
package uk.co.norralio.cyrilor.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class OsRecyclerView_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the fields; it is null after unbind.
   */
  private OsRecyclerView target;

  public OsRecyclerView_ViewBinding(OsRecyclerView target) {
    this(target, target);
  }

  public OsRecyclerView_ViewBinding(OsRecyclerView target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.os_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.os_recycler_empty, "field 'mEmptyText'", TextView.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.os_recycler_progress_text, "field 'mProgressText'", TextView.class);
    target.mProgress = Utils.findRequiredView(source, R.id.os_recycler_progress, "field 'mProgress'");
  }

  @Override
  public void unbind() {
    OsRecyclerView target = this.target;
    // A second unbind throws, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mEmptyText = null;
    target.mProgressText = null;
    target.mProgress = null;
  }
}
