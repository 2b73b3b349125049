/*
 * Draws a filled triangle across its whole bounds on each draw, from the top edge to a tip at the
 * bottom centre, with an anti-aliased paint left at its default colour.
 */
package uk.co.norralio.cyrilor.widgets.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pointer of a tooltip: a triangle filling the view, its tip at the bottom centre.
 */
public class ArrowView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path mPath = new Path();

    public ArrowView(Context context) {
        super(context);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is reset and rebuilt on each draw so it follows the current size; for example,
        // a 20 by 10 view gets corners (0,0) and (20,0) and a tip at (10,10).
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(getWidth(), 0);
        mPath.lineTo(getWidth() / 2f, getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
