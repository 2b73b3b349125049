package app.toolbar

import android.widget.ImageView
import androidx.compose.material3.TopAppBarScrollBehavior
import com.braze.support.BrazeImageUtils

// Mode 0 sets the app bar state's offset to -heightOffset when it differs; mode 1 hands the image to Braze.
class ScrollOrImageTask private constructor(val mode: Int, val heightOffset: Float, val target: Any?): () -> Any? {

    constructor(target: TopAppBarScrollBehavior?, heightOffset: Float): this(0, heightOffset, target)
    constructor(heightOffset: Float, target: ImageView?): this(1, heightOffset, target)

    override fun invoke(): Any? {
        return when(mode) {
            0 -> {
                // A null behaviour still enters the branch, but the safe calls skip the write.
                val behaviour = target as TopAppBarScrollBehavior?
                if (behaviour?.state?.a != -heightOffset) {
                    // The offset is written only when it differs, so an equal value causes no
                    // state write.
                    behaviour?.state?.a = -heightOffset
                }
                // Mode 0 always returns Unit.
                Unit
            }
            else -> BrazeImageUtils.s(heightOffset, target as ImageView?)
        }
    }
}
