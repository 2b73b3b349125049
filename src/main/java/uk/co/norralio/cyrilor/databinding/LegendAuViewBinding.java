/*
 * Binds the legend_au_view layout: a ConstraintLayout root with an OsToolbar, a LinearLayout
 * container and four text views. bind looks up all six in the order legend_250K, legend_alectown,
 * legendContainer, legend_ki_2017, legend_qtopo, legendToolbar. It throws naming the first one not
 * found, so a built binding holds no null view. The inflate overloads produce the tree, optionally
 * add it to a parent, and hand its root to bind.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

/**
 * A view binding class for the {@link R.layout#legend_au_view} layout file.
 */
public final class LegendAuViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Although unannotated, each public field is non-null once bind has built the binding.
     */
    public final TextView legend250K;

    public final TextView legendAlectown;

    public final LinearLayout legendContainer;

    public final TextView legendKi2017;

    public final TextView legendQtopo;

    public final OsToolbar legendToolbar;

    /**
     * Private; bind is the only path here, after its null checks.
     */
    private LegendAuViewBinding(@NonNull ConstraintLayout rootView, TextView legend250K,
            TextView legendAlectown, LinearLayout legendContainer, TextView legendKi2017,
            TextView legendQtopo, OsToolbar legendToolbar) {
        this.rootView = rootView;
        this.legend250K = legend250K;
        this.legendAlectown = legendAlectown;
        this.legendContainer = legendContainer;
        this.legendKi2017 = legendKi2017;
        this.legendQtopo = legendQtopo;
        this.legendToolbar = legendToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LegendAuViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached, so the caller adds getRoot where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegendAuViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. attachToParent is handled by the
        // explicit addView, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.legend_au_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LegendAuViewBinding bind(@NonNull View rootView) {
        // Set just before each break; the labeled block skips the return, so control reaches the
        // throw with this id.
        int id;
        missingId:
        {
            TextView legend250K = ViewBindings.findChildViewById(rootView, R.id.legend_250K);
            if (legend250K == null) {
                id = R.id.legend_250K;
                break missingId;
            }

            TextView legendAlectown = ViewBindings.findChildViewById(rootView, R.id.legend_alectown);
            if (legendAlectown == null) {
                id = R.id.legend_alectown;
                break missingId;
            }

            LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, R.id.legendContainer);
            if (legendContainer == null) {
                id = R.id.legendContainer;
                break missingId;
            }

            TextView legendKi2017 = ViewBindings.findChildViewById(rootView, R.id.legend_ki_2017);
            if (legendKi2017 == null) {
                id = R.id.legend_ki_2017;
                break missingId;
            }

            TextView legendQtopo = ViewBindings.findChildViewById(rootView, R.id.legend_qtopo);
            if (legendQtopo == null) {
                id = R.id.legend_qtopo;
                break missingId;
            }

            OsToolbar legendToolbar = ViewBindings.findChildViewById(rootView, R.id.legendToolbar);
            if (legendToolbar == null) {
                id = R.id.legendToolbar;
                break missingId;
            }

            // The ConstraintLayout cast relies on the layout's root type; any other root type
            // throws ClassCastException.
            return new LegendAuViewBinding((ConstraintLayout) rootView, legend250K, legendAlectown,
                    legendContainer, legendKi2017, legendQtopo, legendToolbar);
        }
        // If legend_alectown and legend_qtopo were both absent, the message names legend_alectown,
        // the earlier check.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
