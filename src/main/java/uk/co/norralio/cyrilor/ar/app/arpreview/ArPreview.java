/*
 * Draws AR item widgets over the camera image by turning device orientation and item angles into
 * screen pixels. Each rotation-vector sample goes through remapRotationVector, which stores the
 * orientation in degrees and invalidates the view. Every onDraw then recomputes each kept item's
 * position, acquiring or releasing a pooled widget as the item enters or leaves the screen.
 * setItemsForDisplay positions a new item list once and thins out overlapping items by rank over
 * distance. The degree-to-pixel ratios need both the view size (onSizeChanged) and the camera
 * field of view (setCameraAngleInDegree).
 */
package uk.co.norralio.cyrilor.ar.app.arpreview;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.co.norralio.cyrilor.util.IntentUtils;
import uk.co.norralio.cyrilor.widgets.ArItemWidget;

public class ArPreview extends View {

    /**
     * Fixed footprint used both to centre an item and to test whether it is on screen.
     */
    private static final int DEFAULT_ITEM_WIDTH_PX = 800;
    private static final int DEFAULT_ITEM_HEIGHT_PX = 200;

    // Roll correction subtracted when the display is in its natural rotation
    private static final double ONE_HUNDRED_DEGREES_IN_RADIANS = 1.7453292519;

    private float mCameraAngleInDegreeHorizontal;
    private float mCameraAngleInDegreeVertical;

    /**
     * Pixels per degree on each axis; for example, a 1080 px wide view with a 60 degree horizontal
     * field gives 18 px per degree.
     */
    private float mHeightRatioDegreeToPx;
    private float mWidthRatioDegreeToPx;

    /**
     * The display rotation read in remapAxis, plus the two axis codes passed to
     * SensorManager.remapCoordinateSystem for that rotation.
     */
    private int mCurrentRotation;
    private int mRemappedXAxis;
    private int mRemappedYAxis;

    /**
     * Work buffers reused for every sensor sample.
     */
    private final float[] mRotationMatrix = new float[16];
    private final float[] mRemappedRotationMatrix = new float[16];
    private final float[] mOrientationValues = new float[3];

    /**
     * Widget pool shared by all items; an item holds a widget only while it is on screen.
     */
    private final ArItemWidgetPool mPool;

    /**
     * The items kept after the last filtering; onDraw and the touch listener read it, and
     * setItemsForDisplay replaces its contents.
     */
    private final List<DisplayableItem> mDisplayableItems;
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            float[] touchedPoint = new float[] { event.getX(), event.getY() };

            // Every on-screen item whose hit test contains the touch point and that has a
            // non-empty URL opens that URL, so overlapping hits each open their own.
            for (DisplayableItem displayableItem : mDisplayableItems) {
                if (displayableItem.isOnScreen() && displayableItem.isTouched(touchedPoint) && displayableItem.getUrl() != null && !displayableItem.getUrl().isEmpty()) {
                    IntentUtils.openUrlInExternalBrowser(getContext(), displayableItem.getUrl());
                }
            }

            // Returning false leaves the event unconsumed for other handlers.
            return false;
        }
    };

    public ArPreview(Context context) {
        super(context);
        this.mPool = new ArItemWidgetPool(context);
        this.mDisplayableItems = new ArrayList<>();
        this.setOnTouchListener(touchListener);
        this.mRotationMatrix[0] = 1.0F;
        this.mRotationMatrix[4] = 1.0F;
        this.mRotationMatrix[8] = 1.0F;
        this.mRotationMatrix[12] = 1.0F;
        // The axes are chosen once, here, from the current display rotation; the rotation is not
        // read again later.
        this.remapAxis();
    }

    private void remapAxis() {
        // Each display rotation from 0 to 3 selects one pair of remap axis codes; the rotation is
        // stored too, so remapRotationVector applies the roll correction only for rotation 0.
        Display display = ((WindowManager)this.getContext().getSystemService("window")).getDefaultDisplay();
        switch(display.getRotation()) {
        case 1:
            this.mCurrentRotation = 1;
            this.mRemappedXAxis = 1;
            this.mRemappedYAxis = 2;
            break;
        case 2:
            this.mCurrentRotation = 2;
            this.mRemappedXAxis = 2;
            this.mRemappedYAxis = 131;
            break;
        case 3:
            this.mCurrentRotation = 3;
            this.mRemappedXAxis = 129;
            this.mRemappedYAxis = 130;
            break;
        case 0:
            this.mCurrentRotation = 0;
            this.mRemappedXAxis = 130;
            this.mRemappedYAxis = 3;
        }

    }

    public void setItemsForDisplay(List<DisplayableItem> pointOfInterestList) {
        // Positions are computed with the current orientation before filtering, because the
        // overlap test reads the computed X positions; the items are updated in place and the same
        // list is returned.
        List<DisplayableItem> displayableItems = this.setItemsRenderInformation(pointOfInterestList);
        List<DisplayableItem> filteredByRankAndDistance = this.filterItemsByRankAndDistance(displayableItems);
        // Replaces rather than merges, so items absent from the new list are not drawn again.
        this.mDisplayableItems.clear();
        this.mDisplayableItems.addAll(filteredByRankAndDistance);
    }

    /**
     * Number of items that survived the last filtering.
     */
    int getItemsForDisplayCount() {
        return this.mDisplayableItems.size();
    }

    private List<DisplayableItem> setItemsRenderInformation(List<DisplayableItem> pointOfInterestList) {
        for(DisplayableItem point : pointOfInterestList) {
            this.setRenderInformation(point, DEFAULT_ITEM_WIDTH_PX, DEFAULT_ITEM_HEIGHT_PX);
        }

        return pointOfInterestList;
    }

    private void setRenderInformation(DisplayableItem arItem, int widthPx, int heightPx) {
        // Works on a copy so the offsets below leave the stored orientation untouched for the next
        // item.
        float[] resortedRotationVector = this.rotationVector.clone();
        float[] resortedItemXY = new float[2];

        // Shift the angles into a positive range; the clone leaves the stored rotation vector untouched
        resortedRotationVector[0] = resortedRotationVector[0] + 180;
        resortedRotationVector[1] = resortedRotationVector[1] + 180;

        // Item angles get their own offsets (90 on X, 180 on Y) so they can be compared with the
        // shifted device angles.
        resortedItemXY[0] = arItem.getX() + 90;
        resortedItemXY[1] = arItem.getY() + 180;

        float xDiff = resortedRotationVector[0] - resortedItemXY[0];
        float yDiff = resortedRotationVector[1] - resortedItemXY[1];

        float mXDiff = Math.abs(xDiff);
        float mYDiff = Math.abs(yDiff);

        // When the direct gap exceeds half a turn, the item moves a full 360 degrees so the
        // shorter way round is used. Example: device azimuth 170 becomes 350 and item X -80
        // becomes 10; xDiff = 340 > 20, so the item moves to 370, 20 degrees to the right instead
        // of 340 to the left.
        if (mXDiff > 360 - mXDiff) {
            resortedItemXY[0] = resortedRotationVector[0] - xDiff + Math.signum(xDiff) * 360;
        }

        if (mYDiff > 360 - mYDiff) {
            resortedItemXY[1] = resortedRotationVector[1] -  yDiff + Math.signum(yDiff) * 360;
        }

        // Degrees become pixels; only the difference between item and device is used, so the
        // shared offsets cancel. Example: 20 degrees at 18 px per degree gives 360 px.
        float rotX = resortedRotationVector[0] * mWidthRatioDegreeToPx;
        float rotY = resortedRotationVector[1] * mHeightRatioDegreeToPx;

        float posX = resortedItemXY[0] * mWidthRatioDegreeToPx;
        float posY = resortedItemXY[1] * mHeightRatioDegreeToPx;

        float tempX = posX - rotX;
        float tempY = posY - rotY;

        // The screen offset is rotated by minus the angle at index 2, converted from degrees to
        // radians, so items turn about the view centre.
        float rotZadjustedDeviceOrientationValue = -resortedRotationVector[2];
        float rotZadjustedDeviceOrientationValueRads = (float) (Math.PI * rotZadjustedDeviceOrientationValue / 180.0F);

        // A standard 2D rotation of (tempX, tempY); an angle of 0 leaves the offset unchanged.
        float resX = (float) (tempX * Math.cos(rotZadjustedDeviceOrientationValueRads) + tempY * Math.sin(rotZadjustedDeviceOrientationValueRads));
        float resY = (float) (-tempX * Math.sin(rotZadjustedDeviceOrientationValueRads) + tempY * Math.cos(rotZadjustedDeviceOrientationValueRads));

        // Center point location
        float centerPX = this.mScreenWidth / 2;
        float centerPY = this.mScreenHeight / 2;

        // Top left coordinate plus total length/2
        float px = centerPX + resX;
        float py = centerPY + resY;

        // The top-left corner is the centre minus half the footprint. Example: a 1080x1920 view
        // with offset (360, 0) gives X = 540 + 360 - 400 = 500 and Y = 960 - 100 = 860.
        arItem.getRenderPosition().mPositionX = px - (float) widthPx / 2.0F;
        arItem.getRenderPosition().mPositionY = py - (float) heightPx / 2.0F;
        // Z records the unshifted index 2 angle from the stored orientation.
        arItem.getRenderPosition().mPositionZ = rotationVector[2];
        // Horizontally, the item counts as visible when any part of its footprint overlaps the
        // view; vertically, Y may range above -200 and below the view height plus 800.
        arItem.setOnScreen(
                arItem.getRenderPosition().mPositionX > -(float) widthPx
                        && arItem.getRenderPosition().mPositionY > -(float) heightPx
                        && arItem.getRenderPosition().mPositionX < mScreenWidth
                        && (arItem.getRenderPosition().mPositionY - 800.0F) < mScreenHeight
        );
    }

    private List<DisplayableItem> filterItemsByRankAndDistance(List<DisplayableItem> displayableItems) {
        List<DisplayableItem> filteredArList = new ArrayList<>();

        // Every item is considered. An item that does not overlap the last kept item is kept, and
        // it replaces the last kept item when those two overlap and it scores higher.
        for(int i = 0; i < displayableItems.size(); ++i) {
            DisplayableItem itemWithHigherPriority = displayableItems.get(i);
            int lastSelectedItemIndex = filteredArList.size() - 1;
            if (lastSelectedItemIndex >= 0 && this.isItemsOverlapping(filteredArList.get(lastSelectedItemIndex), itemWithHigherPriority)) {
                // Ties keep the earlier item because the comparison is strict. Example: a kept
                // item with rank 6 at distance 3 scores 2; an overlapping new item with rank 9 at
                // distance 3 scores 3 and replaces it.
                if (this.isFirstItemBetter(itemWithHigherPriority, filteredArList.get(lastSelectedItemIndex))) {
                    filteredArList.remove(lastSelectedItemIndex);
                    filteredArList.add(itemWithHigherPriority);
                }
            } else {
                filteredArList.add(itemWithHigherPriority);
            }
        }

        return filteredArList;
    }

    private boolean isItemsOverlapping(DisplayableItem firstItem, DisplayableItem secondItem) {
        // True when the second item's X is no further right than the first item's X plus its
        // diagonal; only X is compared, so an item left of the first also counts as overlapping.
        return secondItem.getRenderPosition().mPositionX <= firstItem.getRenderPosition().mPositionX + firstItem.getDiagonal();
    }

    private DisplayableItem getItemWithHigherPriority(DisplayableItem firstItem, DisplayableItem secondItem) {
        return this.isFirstItemBetter(firstItem, secondItem) ? firstItem : secondItem;
    }

    private boolean isFirstItemBetter(DisplayableItem firstItem, DisplayableItem secondItem) {
        // The score is rank divided by distance, so a higher rank or a shorter distance wins.
        return firstItem.getRank() / firstItem.getDistance() > secondItem.getRank() / secondItem.getDistance();
    }

    public void setCameraAngleInDegree(float horizontal, float vertical) {
        this.mCameraAngleInDegreeHorizontal = horizontal;
        this.mCameraAngleInDegreeVertical = vertical;
        // Recomputes the ratios with the current size, because the size may already have come
        // through onSizeChanged.
        this.initializeScreenDimensions(this.mScreenWidth, this.mScreenHeight);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes the ratios with the current camera angles; both paths are needed because the
        // size and the angles can arrive in either order.
        this.initializeScreenDimensions(w, h);
    }

    private void initializeScreenDimensions(int w, int h) {
        this.mScreenWidth = w;
        this.mScreenHeight = h;
        // The ratios are meaningful only once both size and angles are nonzero; before that, float
        // division yields zero, Infinity or NaN.
        this.mWidthRatioDegreeToPx = (float)this.mScreenWidth / this.mCameraAngleInDegreeHorizontal;
        this.mHeightRatioDegreeToPx = (float)this.mScreenHeight / this.mCameraAngleInDegreeVertical;
    }

    protected void onDraw(Canvas canvas) {
        // Positions are recomputed on every frame from the latest orientation.
        this.drawDisplayableItems(canvas);
    }

    private void drawDisplayableItems(Canvas canvas) {
        Iterator displayableItemsIterator = this.mDisplayableItems.iterator();

        while(displayableItemsIterator.hasNext()) {
            DisplayableItem displayableItem = (DisplayableItem)displayableItemsIterator.next();
            this.renderItem(canvas, displayableItem);
        }

    }

    private void renderItem(Canvas canvas, DisplayableItem displayableItem) {
        // Recomputing here keeps positions current between setItemsForDisplay calls, while the
        // filtered set stays as it was chosen then.
        this.setRenderInformation(displayableItem, DEFAULT_ITEM_WIDTH_PX, DEFAULT_ITEM_HEIGHT_PX);
        if (displayableItem.isOnScreen()) {
            if (!displayableItem.hasLayout()) {
                // A widget is taken from the pool only when an item enters the screen and returned
                // when it leaves, so widgets in use track visible items.
                ArItemWidget itemWidget = this.mPool.acquire();
                displayableItem.setLayout(itemWidget);
                displayableItem.setupLayout();
            }

            displayableItem.draw(canvas);
        } else if (displayableItem.hasLayout()) {
            this.mPool.release(displayableItem.getLayout());
            displayableItem.releaseLayout();
        }

    }

    public void updateRotationVector(float[] rv) {
        // Null samples are ignored.
        if (rv != null) {
            this.remapRotationVector(rv);
        }
    }

    private void remapRotationVector(float[] rotationVector) {
        // Turns the rotation vector into a matrix, remaps that matrix for the display rotation,
        // and reduces it with getOrientation to azimuth, pitch and roll in radians.
        SensorManager.getRotationMatrixFromVector(this.mRotationMatrix, rotationVector);
        SensorManager.remapCoordinateSystem(this.mRotationMatrix, this.mRemappedXAxis, this.mRemappedYAxis, this.mRemappedRotationMatrix);
        SensorManager.getOrientation(this.mRemappedRotationMatrix, this.mOrientationValues);
        if (this.mCurrentRotation == 0){
            mOrientationValues[2] -= ONE_HUNDRED_DEGREES_IN_RADIANS;
        }
        // The clone leaves mOrientationValues free to be overwritten by the next sample.
        this.updateCoordinate(mOrientationValues.clone());
    }

    /**
     * Latest orientation in degrees, stored as [azimuth, roll, pitch], which are getOrientation's
     * indices 0, 2 and 1.
     */
    private float[] rotationVector = new float[3];

    /**
     * Zero until onSizeChanged reports the view size.
     */
    private int mScreenHeight = 0;

    private int mScreenWidth = 0;

    private void updateCoordinate(float[] values) {
        rotationVector[0] = (float)Math.toDegrees(values[0]);
        // Roll goes to index 1 and pitch to index 2, so setRenderInformation uses roll as the
        // vertical angle and pitch as the on-screen rotation.
        rotationVector[1] = (float)Math.toDegrees(values[2]);
        rotationVector[2] = (float)Math.toDegrees(values[1]);
        // invalidate schedules onDraw, which repositions the items with these angles.
        this.invalidate();
    }
}
