/*
 * Binds the screen layout R.layout.mymaps_smartmaps_view to its toolbar, delete alert overlay and
 * recycler, resolving each once by id so callers use the fields directly. inflate creates the view
 * and hands it to bind, which returns a binding with all three fields set or throws for the first
 * id not found under the root.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class MymapsSmartmapsViewBinding implements ViewBinding {
    /**
     * Typed RelativeLayout because bind casts the root to that class; a root of any other type
     * makes bind throw ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final OsToolbar offlineToolbar;

    @NonNull
    public final OsAlertOverlayWidget smartMapsDeleteAlert;

    @NonNull
    public final OsRecyclerView smartMapsRecycler;

    private MymapsSmartmapsViewBinding(@NonNull RelativeLayout rootView,
            @NonNull OsToolbar offlineToolbar, @NonNull OsAlertOverlayWidget smartMapsDeleteAlert,
            @NonNull OsRecyclerView smartMapsRecycler) {
        this.rootView = rootView;
        this.offlineToolbar = offlineToolbar;
        this.smartMapsDeleteAlert = smartMapsDeleteAlert;
        this.smartMapsRecycler = smartMapsRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MymapsSmartmapsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MymapsSmartmapsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attachment happens in the addView below,
        // which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.mymaps_smartmaps_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MymapsSmartmapsViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run toolbar, then delete alert, then recycler; a failure leaves id at that
        // step's value and skips the return, reaching the exception below.
        missingId: {
            id = R.id.offlineToolbar;
            OsToolbar offlineToolbar = ViewBindings.findChildViewById(rootView, id);
            if (offlineToolbar == null) {
                break missingId;
            }

            id = R.id.smartMapsDeleteAlert;
            OsAlertOverlayWidget smartMapsDeleteAlert = ViewBindings.findChildViewById(rootView, id);
            if (smartMapsDeleteAlert == null) {
                break missingId;
            }

            id = R.id.smartMapsRecycler;
            OsRecyclerView smartMapsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (smartMapsRecycler == null) {
                break missingId;
            }

            return new MymapsSmartmapsViewBinding((RelativeLayout) rootView, offlineToolbar,
                    smartMapsDeleteAlert, smartMapsRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
