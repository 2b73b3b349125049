/*
 * Supplies a value computed from one ImageView to code that expects a Kotlin Function0. Id 0
 * returns BrazeImageUtils.l and every other id returns BrazeImageUtils.q, recomputed on each
 * invoke.
 */
package app.braze.functions;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ImageViewSupplier implements Function0 {
    public final int classId;
    public final ImageView imageView;

    public ImageViewSupplier(ImageView imageView, int classId) {
        this.classId = classId;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return BrazeImageUtils.l(this.imageView);
            default:
                return BrazeImageUtils.q(this.imageView);
        }
    }
}
