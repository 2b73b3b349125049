/*
 * Binds the speed preference screen's views to SpeedPreferenceFragment fields with ButterKnife.
 * The constructor finds each view by id under source and stores it on the fragment. unbind nulls
 * those same fields and drops the fragment reference, so it can run only once per binding. A
 * second call throws.
 */
package uk.co.norralio.cyrilor.preferences.speed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public class SpeedPreferenceFragment_ViewBinding implements Unbinder {
  private SpeedPreferenceFragment target;

  public SpeedPreferenceFragment_ViewBinding(SpeedPreferenceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.pref_toolbar, "field 'mToolbar'", OsToolbar.class);
    // This view is bound as a plain View with no type check, so any widget type at this id is
    // accepted.
    target.mNaismithsRule = Utils.findRequiredView(source, R.id.speed_preferences_naismiths_rule, "field 'mNaismithsRule'");
    target.mWalkingUnit = Utils.findRequiredViewAsType(source, R.id.speed_preferences_walking_unit, "field 'mWalkingUnit'", TextView.class);
    target.mRunningUnit = Utils.findRequiredViewAsType(source, R.id.speed_preferences_running_unit, "field 'mRunningUnit'", TextView.class);
    target.mCyclingUnit = Utils.findRequiredViewAsType(source, R.id.speed_preferences_cycling_unit, "field 'mCyclingUnit'", TextView.class);
    target.mWalking = Utils.findRequiredViewAsType(source, R.id.speed_preferences_walking, "field 'mWalking'", EditText.class);
    target.mRunning = Utils.findRequiredViewAsType(source, R.id.speed_preferences_running, "field 'mRunning'", EditText.class);
    target.mCycling = Utils.findRequiredViewAsType(source, R.id.speed_preferences_cycling, "field 'mCycling'", EditText.class);
  }

  @Override
  public void unbind() {
    SpeedPreferenceFragment target = this.target;
    // A second unbind call, or a call after the target was cleared, throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here; a new binding added above needs a
    // matching line here.
    target.mToolbar = null;
    target.mNaismithsRule = null;
    target.mWalkingUnit = null;
    target.mRunningUnit = null;
    target.mCyclingUnit = null;
    target.mWalking = null;
    target.mRunning = null;
    target.mCycling = null;
  }
}
