/*
 * Base fragment for the add-activity screen. It shows a distance with its unit label, and passes
 * the done button click to a subclass through onDone.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import android.content.res.Resources;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.preferences.unit.Unit;

public abstract class RouteAddActivityFragment extends Fragment implements RouteAddActivityView {

    @BindView(R.id.distance)
    TextView mDistance;

    @BindView(R.id.unit)
    TextView mUnit;

    @Inject
    Navigator mNavigator;

    @BindView(R.id.add_checkbox)
    CheckBox mAddActivity;

    /**
     * This Unit is the preferences enum, not the model enum the presenter converts with.
     */
    @Override
    public void updateCounter(final float distance, final Unit unit) {
        final Resources res = getResources();
        // The add_activity_distance string resource formats the float, so its pattern sets the
        // number of decimals shown.
        mDistance.setText(res.getString(R.string.add_activity_distance, distance));
        // Any value other than IMPERIAL, null included, shows the kilometres label.
        mUnit.setText(unit == Unit.IMPERIAL ? R.string.miles : R.string.kilometers);
    }


    protected abstract void openNextScreen();

    protected abstract void onDone();

    /**
     * The done button's click binding calls this, and this method leaves all of the work to the
     * subclass's onDone.
     */
    @OnClick(R.id.done_button)
    protected void onDoneClicked() {
        onDone();
    }
}
