/*
 * Inflates a list, an empty message and a progress view from one layout, and shows at most one of
 * them according to the view state. Construction inflates, binds the fields, gives the list a
 * vertical linear layout manager and starts in the undefined state, which hides all three; callers
 * then set the adapter and move the state as data loads.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.ViewState;

/**
 * A list with its empty message and its progress: {@link #setState(ViewState)} shows the one that
 * fits.
 */
public class OsRecyclerView extends FrameLayout {

    @BindView(R.id.os_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.os_recycler_empty)
    TextView mEmptyText;

    @BindView(R.id.os_recycler_progress_text)
    TextView mProgressText;

    @BindView(R.id.os_recycler_progress)
    View mProgress;

    public OsRecyclerView(Context context) {
        super(context);
        init();
    }

    public OsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_recycler, this);
        // Binding has to follow the inflate, because the fields are looked up among the views it
        // just added; before it they are null.
        ButterKnife.bind(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        setState(ViewState.UNDEFINED);
    }

    public RecyclerView getRecycler() {
        return mRecycler;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecycler.setAdapter(adapter);
    }

    /**
     * Only DISPLAY, EMPTY and UPDATING show anything; any other state, such as UNDEFINED, hides
     * the list, the message and the progress view together.
     */
    public void setState(ViewState state) {
        mRecycler.setVisibility(state == ViewState.DISPLAY ? VISIBLE : GONE);
        mEmptyText.setVisibility(state == ViewState.EMPTY ? VISIBLE : GONE);
        mProgress.setVisibility(state == ViewState.UPDATING ? VISIBLE : GONE);
    }
}
