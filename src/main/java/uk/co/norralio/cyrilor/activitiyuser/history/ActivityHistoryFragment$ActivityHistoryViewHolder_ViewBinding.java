/*
 * Binds one row of the activity history list. The constructor fills the holder's date, distance
 * and type text views from the row view, and routes debounced clicks on the remove view to
 * onRemoveClicked. The remove view is kept so unbind can detach its listener. unbind also clears
 * the three text fields, and it throws if called a second time because target is set to null on
 * the first call.
 */
package uk.co.norralio.cyrilor.activitiyuser.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class ActivityHistoryFragment$ActivityHistoryViewHolder_ViewBinding implements Unbinder {
  private ActivityHistoryFragment.ActivityHistoryViewHolder target;

  private View view2131362389;

  @UiThread
  public ActivityHistoryFragment$ActivityHistoryViewHolder_ViewBinding(final ActivityHistoryFragment.ActivityHistoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Lookups fail if an id is missing from the row layout or the view is not a TextView.
    target.mData = Utils.findRequiredViewAsType(source, R.id.data, "field 'mData'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remove, "method 'onRemoveClicked'");
    view2131362389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRemoveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHistoryFragment.ActivityHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mData = null;
    target.mDistance = null;
    target.mType = null;

    view2131362389.setOnClickListener(null);
    view2131362389 = null;
  }
}
