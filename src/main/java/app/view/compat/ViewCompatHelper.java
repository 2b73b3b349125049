/*
 * Static one-call wrappers around Android framework methods on TextPaint, RenderNode, Window,
 * AccessibilityNodeInfo and CoordinatorLayout, each fixing some arguments so callers pass only the
 * values that vary. The class is abstract and has only static methods, so it is used without
 * instances.
 */
package app.view.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import uk.co.norralio.cyrilor.R;

public abstract class ViewCompatHelper {
    /**
     * Context runs from 0 to contextEnd in left-to-right direction; cursor option 0 is
     * Paint.CURSOR_AFTER, giving the next valid cursor position after offset.
     */
    public static int nextTextRunCursor(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    public static RenderNode createOverscrollRenderNode() {
        // The string is the debug name given to the new node.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setRenderNodeSize(RenderNode renderNode, int w, int h) {
        // Places the node at the origin with the given size, so 200 by 40 gives bounds 0, 0, 200,
        // 40.
        renderNode.setPosition(0, 0, w, h);
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void setTextEntryKey(AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTextEntryKey(true);
    }

    public static void saveCoordinatorLayoutAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attrsSet, TypedArray a) {
        // Uses coordinatorLayoutStyle as the default style attribute and 0 as the default style
        // resource when recording attribute data.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrsSet, a, R.attr.coordinatorLayoutStyle, 0);
    }

    public static int previousTextRunCursor(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // Cursor option 2 is Paint.CURSOR_BEFORE, giving the previous valid cursor position before
        // offset in the same left-to-right context.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }
}
