/*
 * Shows the user's favourite routes using the shared AbstractRoutesView behaviour. Each
 * constructor calls init, which injects dependencies, connects the presenter and calls its init
 * straight away. It then replaces the empty-state text and hides the empty-state button; refresh
 * calls the presenter's init again.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * View controller for the favourite routes list.
 */
public class FavouriteRoutesView extends AbstractRoutesView {
  @Inject
  FavouriteRoutesPresenter mPresenter;

  @BindView(R.id.routes_list_empty_text)
  TextView mEmptyRoutesText;

  @BindView(R.id.routes_list_empty_button)
  Button mEmptyRoutesButton;

  public FavouriteRoutesView(Context context) {
    super(context);
    init();
  }

  public FavouriteRoutesView(Context context,
                              AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public FavouriteRoutesView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public FavouriteRoutesView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr,
                              int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    // This must run before the presenter is used, since mPresenter is null until it is injected.
    CyriLorApplication.getInstance(getContext())
        .getAppComponent()
        .inject(this);

    initPresenter(mPresenter);
    mPresenter.setView(this);
    // setView comes before this call, so whatever the presenter produces already has a view to
    // reach.
    mPresenter.init();
    mEmptyRoutesText.setText(R.string.discovered_list_empty);
    mEmptyRoutesButton.setVisibility(GONE);
  }

  @Override
  void refresh() {
    mPresenter.init();
  }

  @Override
  void onSwitchFavouriteState(RouteMetadata route) {
    // Any favourite switch removes the route from the adapter, so entries drop out of this list as
    // soon as their state changes.
    mAdapter.removeFromList(route);
  }
}
