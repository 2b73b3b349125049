package uk.co.norralio.cyrilor.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates a fragment's layout and binds its {@code @BindView} fields to the views in it.
 */
public final class FlowViewBinder {

    private FlowViewBinder() {
    }

    public static View bindFragment(Fragment fragment, LayoutInflater inflater, ViewGroup container,
                                    @LayoutRes int layout) {
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(fragment, view);
        return view;
    }
}
