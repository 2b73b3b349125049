package uk.co.norralio.cyrilor.widgets;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The download state of an offline map item in My maps. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class OsDownloadWidget extends FrameLayout {

    public OsDownloadWidget(Context context) {
        super(context);
    }

    public OsDownloadWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OsDownloadWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
