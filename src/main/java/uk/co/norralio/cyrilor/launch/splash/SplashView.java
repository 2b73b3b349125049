/*
 * Hosts the splash screen as a fragment. It injects its dependencies and binds its layout when the
 * view is created, and starts the presenter once the view exists. It turns the presenter's
 * callbacks into changes to the progress container's visibility and into navigation that replaces
 * the back stack. onStop cancels the running tasks and marks the fragment stopped, so the next
 * onStart restarts them with a fresh init.
 */
package uk.co.norralio.cyrilor.launch.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.LaunchKeys;

public class SplashView extends Fragment {

    @Inject
    SplashPresenter mPresenter;

    @Inject
    AlertService mAlertService;

    @BindView(R.id.splash_progress_container)
    View mProgressContainer;

    @Inject
    Navigator mNavigator;

    /**
     * False until the first onStop, so the first onStart after onViewCreated does not start the
     * tasks twice.
     */
    private boolean mStopped;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must happen here, before onViewCreated calls into the presenter; otherwise
        // mPresenter would still be null.
        CyriLorApplication.getInstance(inflater.getContext())
                .getAppComponent()
                .inject(this);

        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.splash_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPresenter.init(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mStopped) {
            mStopped = false;
            mPresenter.init(this);
        }
    }

    @Override
    public void onStop() {
        // Unsubscribes the launch tasks so no navigation fires after stop. Tasks are started again
        // from onStart when the fragment returns.
        mPresenter.shutdown();
        mStopped = true;
        super.onStop();
    }

    public void displayHomeScreen() {
        mNavigator.replaceHistory(getContext(), new HomeKeys.HomeKey());
    }

    public void displayInspirationStory() {
        mNavigator.replaceHistory(getContext(), new LaunchKeys.InspirationStoryKey());
    }

    public void displaySplashProgress(boolean show) {
        int visibility;
        if (show) {
            visibility = View.VISIBLE;
        } else {
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            visibility = View.INVISIBLE;
        }
        mProgressContainer.setVisibility(visibility);
    }
}
