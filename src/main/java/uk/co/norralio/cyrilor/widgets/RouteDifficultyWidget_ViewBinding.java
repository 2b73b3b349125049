/*
 * Binding class that ButterKnife.bind uses for RouteDifficultyWidget. Its constructor finds each
 * required child in source, casts it into the widget's fields, and sends clicks on the three
 * labels and the three level areas to onDifficultySelected. It keeps the target and the six
 * clickable views so unbind can clear the fields and detach every listener. unbind can succeed
 * only once.
 */
package uk.co.norralio.cyrilor.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class RouteDifficultyWidget_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; a null value marks the binding as already cleared.
   */
  private RouteDifficultyWidget target;

  /**
   * These six views are kept only so unbind can remove their click listeners.
   */
  private View challengingLabelView;
  private View leisurelyLabelView;
  private View moderateLabelView;

  private View leisurelyView;
  private View moderateView;
  private View challengingView;

  /**
   * @param target The target View
   */
  public RouteDifficultyWidget_ViewBinding(RouteDifficultyWidget target) {
    // The widget is its own source because its children are inflated into it.
    this(target, target);
  }

  public RouteDifficultyWidget_ViewBinding(final RouteDifficultyWidget target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.routes_difficulty_challenging_label, "field 'mChallengingLabel' and method 'onDifficultySelected'");
    target.mChallengingLabel = Utils.castView(view, R.id.routes_difficulty_challenging_label, "field 'mChallengingLabel'", TextView.class);
    challengingLabelView = view;
    // The debouncing listener guards against clicks in quick succession, which matters here
    // because a second tap on the chosen level steps the rating down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDifficultySelected(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_difficulty_leisurely_label, "field 'mLeisurelyLabel' and method 'onDifficultySelected'");
    target.mLeisurelyLabel = Utils.castView(view, R.id.routes_difficulty_leisurely_label, "field 'mLeisurelyLabel'", TextView.class);
    leisurelyLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDifficultySelected(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_difficulty_moderate_label, "field 'mModerateLabel' and method 'onDifficultySelected'");
    target.mModerateLabel = Utils.castView(view, R.id.routes_difficulty_moderate_label, "field 'mModerateLabel'", TextView.class);
    moderateLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDifficultySelected(v);
      }
    });
    // Value texts and gradient segments are bound without click listeners.
    target.mChallengingValue = Utils.findRequiredViewAsType(source, R.id.routes_difficulty_challenging_value, "field 'mChallengingValue'", TextView.class);
    target.mLeisurelyValue = Utils.findRequiredViewAsType(source, R.id.routes_difficulty_leisurely_value, "field 'mLeisurelyValue'", TextView.class);
    target.mModerateValue = Utils.findRequiredViewAsType(source, R.id.routes_difficulty_moderate_value, "field 'mModerateValue'", TextView.class);
    target.mGradientLeft = Utils.findRequiredView(source, R.id.routes_gradient_left, "field 'mGradientLeft'");
    target.mGradientRight = Utils.findRequiredView(source, R.id.routes_gradient_right, "field 'mGradientRight'");
    // The three level areas have no field; they are found only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.routes_difficulty_leisurely, "method 'onDifficultySelected'");
    leisurelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDifficultySelected(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_difficulty_moderate, "method 'onDifficultySelected'");
    moderateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDifficultySelected(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_difficulty_challenging, "method 'onDifficultySelected'");
    challengingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDifficultySelected(v);
      }
    });
  }

  @Override
  public void unbind() {
    RouteDifficultyWidget target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the widget keeps no references to these views.
    target.mChallengingLabel = null;
    target.mLeisurelyLabel = null;
    target.mModerateLabel = null;
    target.mChallengingValue = null;
    target.mLeisurelyValue = null;
    target.mModerateValue = null;
    target.mGradientLeft = null;
    target.mGradientRight = null;

    // Detaching the listeners stops the views from calling back into the widget.
    challengingLabelView.setOnClickListener(null);
    challengingLabelView = null;
    leisurelyLabelView.setOnClickListener(null);
    leisurelyLabelView = null;
    moderateLabelView.setOnClickListener(null);
    moderateLabelView = null;
    leisurelyView.setOnClickListener(null);
    leisurelyView = null;
    moderateView.setOnClickListener(null);
    moderateView = null;
    challengingView.setOnClickListener(null);
    challengingView = null;
  }
}
