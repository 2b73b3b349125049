/*
 * Wraps a layout whose root is the alert overlay widget itself, so bind does no child lookups: it
 * checks the root for null, casts it, and uses that one object for both getRoot and alertView.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;

public final class OfflineMapDisabledFragmentBinding implements ViewBinding {
    @NonNull
    private final OsAlertOverlayWidget rootView;

    @NonNull
    public final OsAlertOverlayWidget alertView;

    private OfflineMapDisabledFragmentBinding(@NonNull OsAlertOverlayWidget rootView,
            @NonNull OsAlertOverlayWidget alertView) {
        this.rootView = rootView;
        this.alertView = alertView;
    }

    @Override
    @NonNull
    public OsAlertOverlayWidget getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineMapDisabledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineMapDisabledFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.offline_map_disabled_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineMapDisabledFragmentBinding bind(@NonNull View rootView) {
        // Stands in for the id checks other bindings use; with no lookups there is no missing-id
        // message, and only this check and the cast below can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not an OsAlertOverlayWidget; alertView
        // and rootView end up as the same instance.
        OsAlertOverlayWidget alertView = (OsAlertOverlayWidget) rootView;

        return new OfflineMapDisabledFragmentBinding((OsAlertOverlayWidget) rootView, alertView);
    }
}
