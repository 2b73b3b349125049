/*
 * Binds the summary screen layout, R.layout.mymaps_summary_view, to a recycler, a toolbar and a
 * bottom navigation block. The navigation block is exposed as its own
 * MymapsBottomNavigationBinding rather than a plain view. inflate creates the view and delegates
 * to bind, which resolves the three children in order and returns a complete binding or throws for
 * the first missing id.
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
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class MymapsSummaryViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding, not a View; its own fields give access to the navigation block's
     * children.
     */
    @NonNull
    public final MymapsBottomNavigationBinding myMapsSummaryNavigation;

    @NonNull
    public final OsRecyclerView myMapsSummaryRecycler;

    @NonNull
    public final OsToolbar myMapsSummaryToolbar;

    private MymapsSummaryViewBinding(@NonNull RelativeLayout rootView,
            @NonNull MymapsBottomNavigationBinding myMapsSummaryNavigation,
            @NonNull OsRecyclerView myMapsSummaryRecycler,
            @NonNull OsToolbar myMapsSummaryToolbar) {
        this.rootView = rootView;
        this.myMapsSummaryNavigation = myMapsSummaryNavigation;
        this.myMapsSummaryRecycler = myMapsSummaryRecycler;
        this.myMapsSummaryToolbar = myMapsSummaryToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MymapsSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MymapsSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mymaps_summary_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MymapsSummaryViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.myMapsSummaryNavigation;
            // Fetched as a plain View because the field needs a binding; the binding is built from
            // this view on the next line.
            View myMapsSummaryNavigation = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSummaryNavigation == null) {
                break missingId;
            }
            // Runs before the recycler and toolbar lookups, so any exception from this nested bind
            // surfaces before those ids are checked.
            MymapsBottomNavigationBinding binding_myMapsSummaryNavigation = MymapsBottomNavigationBinding.bind(myMapsSummaryNavigation);

            id = R.id.myMapsSummaryRecycler;
            OsRecyclerView myMapsSummaryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSummaryRecycler == null) {
                break missingId;
            }

            id = R.id.myMapsSummaryToolbar;
            OsToolbar myMapsSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSummaryToolbar == null) {
                break missingId;
            }

            return new MymapsSummaryViewBinding((RelativeLayout) rootView,
                    binding_myMapsSummaryNavigation, myMapsSummaryRecycler, myMapsSummaryToolbar);
        }
        // Only reached through a break, so id names the lookup that returned null, e.g.
        // R.id.myMapsSummaryRecycler when the navigation was found but the recycler was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
