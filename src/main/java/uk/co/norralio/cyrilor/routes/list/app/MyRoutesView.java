/*
 * Routes-list page that shows the user's own routes and offers a create button with explanatory
 * text when the list is empty. Every constructor funnels into init. init injects dependencies,
 * hands the presenter to the base class, binds the presenter to this view and asks it to load
 * data. Toggling favourites does nothing on this page.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

public class MyRoutesView extends AbstractRoutesView {

    @Inject
    MyRoutesPresenter mPresenter;

    @BindView(R.id.routes_list_empty_button)
    Button mEmptyRoutesButton;

    @BindView(R.id.routes_list_empty_text)
    TextView mEmptyRoutesText;

    public MyRoutesView(Context context) {
        super(context);
        init();
    }

    public MyRoutesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRoutesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyRoutesView(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @OnClick(R.id.routes_list_empty_button)
    public void onEmptyRouteButtonClicked() {
        // Passes null because the empty-state button does not belong to any existing route.
        mPresenter.requestEditRoute(null);
    }

    private void init() {
        // Injection must come first, because mPresenter stays null until the app component fills
        // it and every following line relies on it.
        CyriLorApplication
                .getInstance(getContext())
                .getAppComponent()
                .inject(this);
        initPresenter(mPresenter);
        mPresenter.setView(this);
        mPresenter.init();
        mEmptyRoutesText.setText(R.string.routes_list_empty);
        mEmptyRoutesButton.setText(R.string.routes_list_create);
    }

    @Override
    void refresh() {
        // Re-runs presenter init, which reloads the list each time the pager selects this page.
        mPresenter.init();
    }

    @Override
    void onSwitchFavouriteState(RouteMetadata routeMetadata) {
        // do nothing
    }
}
