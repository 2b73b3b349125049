package uk.co.norralio.cyrilor.mypreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.PreferenceKeys;
import uk.co.norralio.cyrilor.routes.RouteKeys;

public class MyPreferencesFragment extends Fragment implements MyPreferencesView {

    @Inject MyPreferencesPresenter mPresenter;
    @Inject Navigator mNavigator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must happen here, before onStart calls mPresenter.init(). Until then
        // mPresenter and mNavigator are null.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);
        // Binds the three @OnClick handlers below to views inside my_preferences_view.
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.my_preferences_view);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.init();
    }

    @Override
    public void onStop() {
        // init runs on every start and shutdown runs on every stop, so a stop and start that keeps
        // the view requests a new sync.
        mPresenter.shutdown();
        super.onStop();
    }

    @OnClick(R.id.settings_measurements)
    protected void onMeasurementsClicked() {
        mNavigator.setNewScreen(getContext(), new PreferenceKeys.UnitKey());
    }

    @OnClick(R.id.settings_route_styling)
    protected void onRouteStylingClicked() {
        mNavigator.setNewScreen(getContext(), new RouteKeys.UserRouteStylingKey());
    }

    @OnClick(R.id.settings_speed)
    protected void onSpeedClicked() {
        mNavigator.setNewScreen(getContext(), new PreferenceKeys.SpeedKey());
    }
}
