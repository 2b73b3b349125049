/*
 * Inflates its layout into itself whichever constructor runs, so the panel's views become its own
 * children; it adds no behaviour of its own.
 */
package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import uk.co.norralio.cyrilor.databinding.ArDownloadViewBinding;

/**
 * The augmented-reality database download panel: download, cancel and set-up-later buttons over
 * the download's progress.
 */
public class ArDownloadWidget extends FrameLayout {

    public ArDownloadWidget(Context context) {
        super(context);
        init();
    }

    public ArDownloadWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArDownloadWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as parent with attach set to true adds the inflated views straight into the
        // frame; the returned binding is dropped, so the widget keeps no reference to them.
        ArDownloadViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
