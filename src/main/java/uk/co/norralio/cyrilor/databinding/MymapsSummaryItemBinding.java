/*
 * Binds one summary list row, R.layout.mymaps_summary_item, to its counter, highlight and name
 * views, with the row root itself exposed as the container. inflate builds the row and delegates
 * to bind. bind first casts the root and then looks up the three children in order, returning a
 * complete binding or throwing for the first missing id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.offline.screen.summary.view.CounterWidget;
import uk.co.norralio.cyrilor.offline.screen.summary.view.HighlightWidget;

public final class MymapsSummaryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root into both, so no separate container view exists
     * in the layout.
     */
    @NonNull
    public final LinearLayout myMapsSummaryItemContainer;

    @NonNull
    public final CounterWidget myMapsSummaryItemCounter;

    @NonNull
    public final HighlightWidget myMapsSummaryItemHighlight;

    @NonNull
    public final TextView myMapsSummaryItemName;

    private MymapsSummaryItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout myMapsSummaryItemContainer,
            @NonNull CounterWidget myMapsSummaryItemCounter,
            @NonNull HighlightWidget myMapsSummaryItemHighlight,
            @NonNull TextView myMapsSummaryItemName) {
        this.rootView = rootView;
        this.myMapsSummaryItemContainer = myMapsSummaryItemContainer;
        this.myMapsSummaryItemCounter = myMapsSummaryItemCounter;
        this.myMapsSummaryItemHighlight = myMapsSummaryItemHighlight;
        this.myMapsSummaryItemName = myMapsSummaryItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MymapsSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MymapsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView separately keeps the returned root the row
        // itself; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.mymaps_summary_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MymapsSummaryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any id is checked; id needs no value yet because no break
            // can occur before the first lookup assigns it.
            LinearLayout myMapsSummaryItemContainer = (LinearLayout) rootView;

            id = R.id.myMapsSummaryItemCounter;
            CounterWidget myMapsSummaryItemCounter = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSummaryItemCounter == null) {
                break missingId;
            }

            id = R.id.myMapsSummaryItemHighlight;
            HighlightWidget myMapsSummaryItemHighlight = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSummaryItemHighlight == null) {
                break missingId;
            }

            id = R.id.myMapsSummaryItemName;
            TextView myMapsSummaryItemName = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSummaryItemName == null) {
                break missingId;
            }

            return new MymapsSummaryItemBinding((LinearLayout) rootView,
                    myMapsSummaryItemContainer, myMapsSummaryItemCounter, myMapsSummaryItemHighlight,
                    myMapsSummaryItemName);
        }
        // For example, a row layout lacking the highlight view leaves id as
        // R.id.myMapsSummaryItemHighlight, and the message names that id; the name lookup never
        // runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
