/*
 * Connects OsRateAppFeedbackWidget to its inflated layout. The constructor looks up the five check
 * boxes and the comment field by id, attaches debouncing click listeners that call onSubmit and
 * onClose, and resolves the overlay color and vertical padding from resources into the widget's
 * fields. unbind() reverses this by clearing the fields and listeners, and may run only once per
 * binding.
 */
package uk.co.norralio.cyrilor.rateapp;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;

public class OsRateAppFeedbackWidget_ViewBinding implements Unbinder {
  private OsRateAppFeedbackWidget target;

  /**
   * Holds the submit button only so that unbind can remove its listener, because the widget has no
   * field for it; view3 does the same for the close button.
   */
  private View view2;

  private View view3;

  public OsRateAppFeedbackWidget_ViewBinding(OsRateAppFeedbackWidget target) {
    // The widget is also the root of its own inflated layout, so it serves both as the target and
    // as the view searched for ids.
    this(target, target);
  }

  public OsRateAppFeedbackWidget_ViewBinding(final OsRateAppFeedbackWidget target, View source) {
    this.target = target;

    target.mOption1 = Utils.findRequiredViewAsType(source, R.id.rate_app_feedback_option1, "field 'mOption1'", CheckBox.class);
    target.mOption2 = Utils.findRequiredViewAsType(source, R.id.rate_app_feedback_option2, "field 'mOption2'", CheckBox.class);
    target.mOption3 = Utils.findRequiredViewAsType(source, R.id.rate_app_feedback_option3, "field 'mOption3'", CheckBox.class);
    target.mOption4 = Utils.findRequiredViewAsType(source, R.id.rate_app_feedback_option4, "field 'mOption4'", CheckBox.class);
    target.mOption5 = Utils.findRequiredViewAsType(source, R.id.rate_app_feedback_option5, "field 'mOption5'", CheckBox.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.rate_app_feedback_comment, "field 'mComment'", OsFormEditText.class);
    view2 = Utils.findRequiredView(source, R.id.rate_app_feedback_submit, "method 'onSubmit'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    view3 = Utils.findRequiredView(source, R.id.rate_app_feedback_close, "method 'onClose'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });

    // getDimensionPixelSize turns the dimension into whole pixels, giving the int the widget later
    // passes to setPadding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mBackgroundColor = ContextCompat.getColor(context, R.color.overlay_background);
    target.mVerticalPadding = res.getDimensionPixelSize(R.dimen.rate_app_vertical_padding);
  }

  @Override
  public void unbind() {
    OsRateAppFeedbackWidget target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOption1 = null;
    target.mOption2 = null;
    target.mOption3 = null;
    target.mOption4 = null;
    target.mOption5 = null;
    target.mComment = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
