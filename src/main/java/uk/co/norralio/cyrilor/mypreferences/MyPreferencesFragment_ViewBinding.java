/*
 * Wires the fragment's three settings rows to their click handlers through ButterKnife. The
 * constructor looks up each row in the inflated view, keeps a reference to it and installs a
 * debouncing listener that calls the matching fragment method. unbind must run at most once: it
 * drops the target and clears every listener so the views no longer point back at the fragment.
 */
package uk.co.norralio.cyrilor.mypreferences;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class MyPreferencesFragment_ViewBinding implements Unbinder {
  private MyPreferencesFragment target;

  private View view7f0a0333;

  private View view7f0a0334;

  private View view7f0a0335;

  public MyPreferencesFragment_ViewBinding(final MyPreferencesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the string names the
    // handler for that error message.
    view = Utils.findRequiredView(source, R.id.settings_measurements, "method 'onMeasurementsClicked'");
    view7f0a0333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMeasurementsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_route_styling, "method 'onRouteStylingClicked'");
    view7f0a0334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteStylingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_speed, "method 'onSpeedClicked'");
    view7f0a0335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0333.setOnClickListener(null);
    view7f0a0333 = null;
    view7f0a0334.setOnClickListener(null);
    view7f0a0334 = null;
    view7f0a0335.setOnClickListener(null);
    view7f0a0335 = null;
  }
}
