/*
 * Connects the views of a routes filter layout to a RoutesFilterFragment. The constructor finds
 * each view by resource id under a source view, stores typed references in the fragment's fields,
 * and attaches click or checked-change listeners that forward to the fragment's handler methods.
 * Every view that gets a listener is also kept in one of the view-prefixed fields so that unbind
 * can detach it later. unbind may run only once; after it, the fragment's view fields are null and
 * each listener set here has been removed.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.activity.app.OsActivityWidget;
import uk.co.norralio.cyrilor.widgets.LockableScrollView;
import uk.co.norralio.cyrilor.widgets.OsRouteDifficultyWidget;
import uk.co.norralio.cyrilor.widgets.RangeSeekbar;

public class RoutesFilterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private RoutesFilterFragment target;

  /**
   * These fields hold views only so that unbind can remove the listeners set on them; each is
   * non-null from construction until unbind.
   */
  private View view7f0a02bf;

  private View view7f0a02c8;

  private View view7f0a0282;

  private View view7f0a0280;

  private View view7f0a027e;

  private View view7f0a027c;

  private View view7f0a0287;

  private View view7f0a0284;

  private View view7f0a02c4;

  private View view7f0a02ba;

  private View view7f0a0283;

  private View view7f0a0281;

  private View view7f0a027f;

  private View view7f0a027d;

  /**
   * Utils.findRequiredView throws if an id is missing under source, so the layout must contain
   * every view listed here. The description string names the field or method in that error.
   */
  public RoutesFilterFragment_ViewBinding(final RoutesFilterFragment target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first so that the same instance can be cast for the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.routes_filtering_more_options, "field 'mMoreOptions' and method 'onMoreOptionsClicked'");
    target.mMoreOptions = Utils.castView(view, R.id.routes_filtering_more_options, "field 'mMoreOptions'", CheckedTextView.class);
    view7f0a02bf = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a rapid double tap reaches onMoreOptionsClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreOptionsClicked();
      }
    });
    target.mOsActivityWidget = Utils.findRequiredViewAsType(source, R.id.routes_filtering_activity_type, "field 'mOsActivityWidget'", OsActivityWidget.class);
    target.mOsRouteDifficultyWidget = Utils.findRequiredViewAsType(source, R.id.routes_filtering_difficulty, "field 'mOsRouteDifficultyWidget'", OsRouteDifficultyWidget.class);
    target.mMoreOptionsContainer = Utils.findRequiredView(source, R.id.routes_filtering_more_option_container, "field 'mMoreOptionsContainer'");
    target.mPremiumInfo = Utils.findRequiredViewAsType(source, R.id.routes_filtering_premium_info, "field 'mPremiumInfo'", TextView.class);
    target.mRangeSeekbarTime = Utils.findRequiredViewAsType(source, R.id.route_filtering_seekbar_time, "field 'mRangeSeekbarTime'", RangeSeekbar.class);
    target.mRangeSeekbarDistance = Utils.findRequiredViewAsType(source, R.id.route_filtering_seekbar_distance, "field 'mRangeSeekbarDistance'", RangeSeekbar.class);
    // The premium switch is a CompoundButton, so it gets a checked-change listener instead of a
    // click listener, and the fragment receives both the button and its new state.
    view = Utils.findRequiredView(source, R.id.routes_filtering_visibility, "field 'mPremiumRoutes' and method 'onPremiumRouteChecked'");
    target.mPremiumRoutes = Utils.castView(view, R.id.routes_filtering_visibility, "field 'mPremiumRoutes'", SwitchCompat.class);
    view7f0a02c8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPremiumRouteChecked(p0, p1);
      }
    });
    target.mRouteFilterSummary = Utils.findRequiredViewAsType(source, R.id.routes_filtering_summary, "field 'mRouteFilterSummary'", RouteFilterSummary.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.routes_filtering_scroll, "field 'mScrollView'", LockableScrollView.class);
    target.mRgTimeAndDistance = Utils.findRequiredViewAsType(source, R.id.routes_filtering_time_and_distance_group, "field 'mRgTimeAndDistance'", RadioGroup.class);
    // Each star-rating radio button shares its handler with a matching bar view bound further
    // down, so tapping either one runs the same rating change.
    view = Utils.findRequiredView(source, R.id.route_filtering_5_stars, "field 'mRouteFiltering5stars' and method 'onRateFiveStarsClicked'");
    target.mRouteFiltering5stars = Utils.castView(view, R.id.route_filtering_5_stars, "field 'mRouteFiltering5stars'", RadioButton.class);
    view7f0a0282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateFiveStarsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_filtering_4_stars, "field 'mRouteFiltering4stars' and method 'onRateFourStarsClicked'");
    target.mRouteFiltering4stars = Utils.castView(view, R.id.route_filtering_4_stars, "field 'mRouteFiltering4stars'", RadioButton.class);
    view7f0a0280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateFourStarsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_filtering_3_stars, "field 'mRouteFiltering3stars' and method 'onRateThreeStarsClicked'");
    target.mRouteFiltering3stars = Utils.castView(view, R.id.route_filtering_3_stars, "field 'mRouteFiltering3stars'", RadioButton.class);
    view7f0a027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateThreeStarsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_filtering_0_stars, "field 'mRouteFiltering0stars' and method 'onRateZeroStarsClicked'");
    target.mRouteFiltering0stars = Utils.castView(view, R.id.route_filtering_0_stars, "field 'mRouteFiltering0stars'", RadioButton.class);
    view7f0a027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateZeroStarsClicked();
      }
    });
    // The time and distance toggles are bound only for their listener, with no fragment field.
    // Both call the same onCheckedChanged, which receives the button so it can tell them apart.
    view = Utils.findRequiredView(source, R.id.route_filtering_time, "method 'onCheckedChanged'");
    view7f0a0287 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.route_filtering_distance, "method 'onCheckedChanged'");
    view7f0a0284 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_filtering_show_routes, "method 'onShowRoutesClicked'");
    view7f0a02c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowRoutesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_filter_summary_clear, "method 'onClearFilterClicked'");
    view7f0a02ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearFilterClicked();
      }
    });
    // The bar views repeat the radio buttons' handlers. For example, both route_filtering_5_stars
    // and route_filtering_5_stars_bar end in onRateFiveStarsClicked.
    view = Utils.findRequiredView(source, R.id.route_filtering_5_stars_bar, "method 'onRateFiveStarsClicked'");
    view7f0a0283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateFiveStarsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_filtering_4_stars_bar, "method 'onRateFourStarsClicked'");
    view7f0a0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateFourStarsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_filtering_3_stars_bar, "method 'onRateThreeStarsClicked'");
    view7f0a027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateThreeStarsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_filtering_0_stars_bar, "method 'onRateZeroStarsClicked'");
    view7f0a027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateZeroStarsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's references
    // can still be nulled after this.target is reset.
    RoutesFilterFragment target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding views after they are
    // released.
    target.mMoreOptions = null;
    target.mOsActivityWidget = null;
    target.mOsRouteDifficultyWidget = null;
    target.mMoreOptionsContainer = null;
    target.mPremiumInfo = null;
    target.mRangeSeekbarTime = null;
    target.mRangeSeekbarDistance = null;
    target.mPremiumRoutes = null;
    target.mRouteFilterSummary = null;
    target.mScrollView = null;
    target.mRgTimeAndDistance = null;
    target.mRouteFiltering5stars = null;
    target.mRouteFiltering4stars = null;
    target.mRouteFiltering3stars = null;
    target.mRouteFiltering0stars = null;

    // Removing each listener drops the anonymous classes, which reference the fragment, from the
    // views, and the field is then cleared.
    view7f0a02bf.setOnClickListener(null);
    view7f0a02bf = null;
    ((CompoundButton) view7f0a02c8).setOnCheckedChangeListener(null);
    view7f0a02c8 = null;
    view7f0a0282.setOnClickListener(null);
    view7f0a0282 = null;
    view7f0a0280.setOnClickListener(null);
    view7f0a0280 = null;
    view7f0a027e.setOnClickListener(null);
    view7f0a027e = null;
    view7f0a027c.setOnClickListener(null);
    view7f0a027c = null;
    ((CompoundButton) view7f0a0287).setOnCheckedChangeListener(null);
    view7f0a0287 = null;
    ((CompoundButton) view7f0a0284).setOnCheckedChangeListener(null);
    view7f0a0284 = null;
    view7f0a02c4.setOnClickListener(null);
    view7f0a02c4 = null;
    view7f0a02ba.setOnClickListener(null);
    view7f0a02ba = null;
    view7f0a0283.setOnClickListener(null);
    view7f0a0283 = null;
    view7f0a0281.setOnClickListener(null);
    view7f0a0281 = null;
    view7f0a027f.setOnClickListener(null);
    view7f0a027f = null;
    view7f0a027d.setOnClickListener(null);
    view7f0a027d = null;
  }
}
