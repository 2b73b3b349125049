/*
 * Shows the inspiration pages in a ViewPager with radio buttons as page indicators, plus login and
 * go buttons and an alert overlay the presenter can raise. onCreateView injects dependencies
 * before binding the layout, because onViewCreated immediately uses the injected storage and
 * presenter. onViewCreated gives the presenter this view, sets up the indicators and the adapter,
 * and only then calls init, so everything is in place if the presenter calls
 * showLandRoverTrialInfo at once. onPause shuts the presenter down, and page scrolling re-checks
 * the indicator for the current position.
 */
package uk.co.norralio.cyrilor.launch.inspirationstory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.LaunchKeys;
import uk.co.norralio.cyrilor.launch.StoryView;
import uk.co.norralio.cyrilor.storage.ImageStorageService;
import uk.co.norralio.cyrilor.util.ViewUtil;

public class InspirationStoryFragment extends StoryView implements InspirationStoryView {

    @BindView(R.id.inspiration_pager)
    ViewPager mViewPager;
    @BindView(R.id.inspiration_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.alert_view)
    OsAlertOverlayWidget mAlertOverView;
    @Inject
    ImageStorageService mStorage;
    @Inject
    Navigator mNavigator;
    @Inject
    InspirationStoryPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before the binding and before onViewCreated, since mStorage,
        // mNavigator and mPresenter are read there and would otherwise be null.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.inspiration_story_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before init so the presenter has a target for any call it makes
        // during init.
        mPresenter.setView(this);
        addRadioButtons(ViewUtil.findSubView(mRadioGroup, RadioButton.class));
        // The adapter reads image files through the injected storage service, so it can only be
        // created after injection.
        mViewPager.setAdapter(new InspirationPagerAdapter(getContext(), mStorage));
        mPresenter.init();
    }

    @Override
    public void onPause() {
        // The presenter is shut down before the superclass pause handling runs.
        mPresenter.shutdown();
        super.onPause();
    }

    @OnClick(R.id.inspiration_login)
    protected void onLoginButtonClicked() {
        // Login uses setNewScreen, while the go button below uses replaceHistory with the home
        // key.
        mNavigator.setNewScreen(getContext(), new LaunchKeys.LoginKey());
    }

    @OnClick(R.id.inspiration_go)
    protected void onGoButtonClicked() {
        mNavigator.replaceHistory(getContext(), new HomeKeys.HomeKey());
    }

    /**
     * Called from the binding's onPageScrolled on every scroll step, with the index of the
     * leftmost visible page. Clearing first leaves at most one indicator checked. For example,
     * while dragging from page 1 toward page 2, position stays 1 until page 2 fully settles, and
     * then it becomes 2.
     */
    protected void onPageScrollStateChanged(int position, float positionOffset, int positionOffsetPixels) {
        mRadioGroup.clearCheck();
        setChecked(position);
    }

    @Override
    public void showLandRoverTrialInfo() {
        // All texts and the callback are set before the overlay is made visible, so it never
        // appears with stale content.
        mAlertOverView.setTitle(getString(R.string.landrover_info_title));
        mAlertOverView.setMessage(getString(R.string.landrover_info_message));
        mAlertOverView.setPositiveText(getString(R.string.landrover_info_login_button));
        mAlertOverView.setNegativeText(getString(R.string.landrover_info_close_button));
        mAlertOverView.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            public void onPositive() {
                // Both buttons hide the overlay; only the positive one also opens the login
                // screen.
                mAlertOverView.setVisibility(View.GONE);
                mNavigator.setNewScreen(getContext(), new LaunchKeys.LoginKey());
            }

            @Override
            public void onNegative() {
                mAlertOverView.setVisibility(View.GONE);
            }
        });
        mAlertOverView.setVisibility(View.VISIBLE);
    }
}
