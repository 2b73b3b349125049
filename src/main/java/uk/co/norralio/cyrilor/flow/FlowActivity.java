package uk.co.norralio.cyrilor.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;

/**
 * The host activity of the older Flow screens: shows the flow layout, whose container holds the
 * current screen. Notifications open it on a given screen key with {@link #forcePathIntent}.
 */
public class FlowActivity extends AppCompatActivity {

    private static final String FORCE_KEY = "FORCE_KEY";

    FlowContainerView mFlowContainer;
    OsAlertOverlayWidget mAlertOverlayWidget;
    CoordinatorLayout mCoordinatorLayout;

    /**
     * An intent that opens this activity on the screen of the given key (a Parcelable Flow key).
     */
    public static Intent forcePathIntent(Context context, Object key) {
        Intent intent = new Intent(context, FlowActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(FORCE_KEY, (Parcelable) key);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_layout);
        ButterKnife.bind(this);
    }
}
