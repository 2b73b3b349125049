/*
 * Connects OsRateAppWidget to its inflated layout. It looks up the title and message views, and
 * finds each of the three buttons once, both to store it in the widget and to attach a debouncing
 * listener calling onPositive, onNegative or onNeutral. It also resolves the overlay color and
 * vertical padding into the widget's fields. unbind() clears these fields and listeners and fails
 * if called a second time.
 */
package uk.co.norralio.cyrilor.rateapp;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsButton;

public class OsRateAppWidget_ViewBinding implements Unbinder {
  private OsRateAppWidget target;

  /**
   * view2, view3 and view4 keep the positive, negative and neutral buttons so that unbind can
   * detach their listeners after the widget's own fields are cleared.
   */
  private View view2;

  private View view3;

  private View view4;

  public OsRateAppWidget_ViewBinding(OsRateAppWidget target) {
    this(target, target);
  }

  public OsRateAppWidget_ViewBinding(final OsRateAppWidget target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.rate_app_title, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.rate_app_message, "field 'mMessage'", TextView.class);
    // The view is found once and then cast, so the same button both fills mPositiveButton and
    // receives the click listener. The lookup or the cast fails if the id is missing or the view
    // is not an OsButton.
    view2 = Utils.findRequiredView(source, R.id.rate_app_positive, "field 'mPositiveButton' and method 'onPositive'");
    target.mPositiveButton = Utils.castView(view2, R.id.rate_app_positive, "field 'mPositiveButton'", OsButton.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositive();
      }
    });
    view3 = Utils.findRequiredView(source, R.id.rate_app_negative, "field 'mNegativeButton' and method 'onNegative'");
    target.mNegativeButton = Utils.castView(view3, R.id.rate_app_negative, "field 'mNegativeButton'", OsButton.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegative();
      }
    });
    view4 = Utils.findRequiredView(source, R.id.rate_app_neutral, "field 'mNeutralButton' and method 'onNeutral'");
    target.mNeutralButton = Utils.castView(view4, R.id.rate_app_neutral, "field 'mNeutralButton'", OsButton.class);
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeutral();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mBackgroundColor = ContextCompat.getColor(context, R.color.overlay_background);
    target.mVerticalPadding = res.getDimensionPixelSize(R.dimen.rate_app_vertical_padding);
  }

  @Override
  public void unbind() {
    OsRateAppWidget target = this.target;
    // Nulling the field right after reading it into a local makes a repeated unbind throw rather
    // than clear the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
    target.mPositiveButton = null;
    target.mNegativeButton = null;
    target.mNeutralButton = null;

    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
