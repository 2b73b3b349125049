/*
 * Connects ManualActivityFragment to its inflated layout. The constructor looks up the recycler,
 * the date view and the date picker, then attaches debounced click listeners to the save and
 * create-route views; these call onSaveClicked and onCreateRouteClicked. The two clicked views are
 * kept in fields so unbind can detach their listeners later. unbind clears the fragment's fields
 * and those listeners, and a second call throws because the first sets target to null.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;

public class ManualActivityFragment_ViewBinding implements Unbinder {
  private ManualActivityFragment target;

  private View view2131362567;

  private View view2131361977;

  @UiThread
  public ManualActivityFragment_ViewBinding(final ManualActivityFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing from the layout or the view has another type;
    // the quoted text names the member in that error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.route_list_recycler, "field 'mRecycler'", OsRecyclerView.class);
    target.mDateView = Utils.findRequiredView(source, R.id.date_view, "field 'mDateView'");
    target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClicked'");
    view2131362567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_route, "method 'onCreateRouteClicked'");
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateRouteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mDateView = null;
    target.mDatePicker = null;

    view2131362567.setOnClickListener(null);
    view2131362567 = null;
    view2131361977.setOnClickListener(null);
    view2131361977 = null;
  }
}
