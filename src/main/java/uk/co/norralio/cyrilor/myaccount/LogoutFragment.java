/*
 * Shows the logout confirmation screen and carries out the user's choice, acting as the LogoutView
 * that LogoutPresenter drives. When the view is created, the fragment wires the alert callback,
 * attaches itself to the presenter and asks it which warning to show, which depends on whether
 * route data is still waiting to sync. Confirming hides the alert and starts the presenter's
 * logout, which reports progress, errors or success back through the display methods; declining
 * navigates back. Stopping the fragment makes the presenter cancel any logout still running.
 */
package uk.co.norralio.cyrilor.myaccount;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import javax.inject.Inject;

import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.analytics.AnalyticsEvent;
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.LaunchKeys;

/**
 * Fragment used to warn the user about the consequences of logging out of the account
 */

public class LogoutFragment extends Fragment implements LogoutView {

    @BindView(R.id.logout_confirm_widget)
    OsAlertOverlayWidget mLogoutConfirmationWidget;
    @BindView(R.id.logout_progress_widget)
    OsProgressWidget mLogoutProgressWidget;

    @Inject
    LogoutPresenter mLogoutPresenter;
    @Inject
    Navigator mNavigator;

    /**
     * Handles the two buttons of the confirmation overlay. It reads the injected presenter and
     * navigator when a button is clicked, so it may only fire after onCreateView has injected
     * them.
     */
    private final AlertOverlayCallback mCallback = new AlertOverlayCallback() {
        @Override
        public void onPositive() {
            // Hides the alert before logout starts, so it cannot be confirmed a second time while
            // the request runs.
            mLogoutConfirmationWidget.setVisibility(View.GONE);
            mLogoutPresenter.logout();
        }

        @Override
        public void onNegative() {
            mNavigator.goBack(getContext());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must happen here, before onViewCreated, which calls into mLogoutPresenter
        // straight away.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);
        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.logout_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLogoutConfirmationWidget.setAlertOverlayCallback(mCallback);
        // initView must come before requestLogout, because requestLogout reports back through the
        // view stored here.
        mLogoutPresenter.initView(this);
        mLogoutPresenter.requestLogout();
    }

    @Override
    public void onStop() {
        // Cancels the presenter's logout subscription before the fragment stops.
        mLogoutPresenter.shutdown();
        super.onStop();
    }

    @Override
    public void displayError() {
        Toast.makeText(getContext(), R.string.logout_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void displayLoginScreen() {
        mNavigator.replaceHistory(getContext(), new LaunchKeys.LoginKey());
    }

    @Override
    public void displayNotSyncedDataAlert() {
        final Resources resources = getResources();
        mLogoutConfirmationWidget.setMessage(resources.getString(R.string.logout_sync_sub_msg));
        // The unsynced-data warning shows the alert icon; the plain data-removal warning below
        // hides it.
        mLogoutConfirmationWidget.showAlertIcon(true);
        mLogoutConfirmationWidget.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayProgress(boolean show) {
        mLogoutProgressWidget.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayRemovingDataAlert() {
        final Resources resources = getResources();
        mLogoutConfirmationWidget.setMessage(resources.getString(R.string.logout_sub_msg));
        mLogoutConfirmationWidget.showAlertIcon(false);
        mLogoutConfirmationWidget.setVisibility(View.VISIBLE);
    }

    @Override
    public Event convertEvent(AnalyticsEvent event) {
        // Lets the presenter turn its analytics event into a model Event, a conversion that needs
        // this fragment's Context.
        return event.toEvent(getContext());
    }
}
