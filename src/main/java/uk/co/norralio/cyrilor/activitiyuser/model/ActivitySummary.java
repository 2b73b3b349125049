/*
 * Mutable holder for an activity summary: a total distance, an array of distances, a list of
 * labels, a minimum and maximum value, and a Unit. Fields are set in the constructor and can be
 * replaced through setters. Nothing is computed or validated, so null values and any mismatch
 * between the array and the labels are accepted as given.
 */
package uk.co.norralio.cyrilor.activitiyuser.model;

import java.util.List;

import uk.co.norralio.model.unit.Unit;

public class ActivitySummary {
    private float mTotalDistance;
    /**
     * The array is stored and returned by reference, not copied. Changes a caller makes to it
     * after construction, or through getDistances, show up in this object. The same holds for the
     * labels list.
     */
    private float[] mDistances;
    private List<String> mLabels;
    private float mMinValue;
    private float mMaxValue;
    private Unit mUnit;

    public ActivitySummary(float totalDistance, float[] distances, List<String> labels, float minValue, float maxValue, Unit unit) {
        mTotalDistance = totalDistance;
        mDistances = distances;
        mLabels = labels;
        mMinValue = minValue;
        mMaxValue = maxValue;
        mUnit = unit;
    }

    public float getTotalDistance() {
        return mTotalDistance;
    }

    public void setTotalDistance(float totalDistance) {
        mTotalDistance = totalDistance;
    }

    public float[] getDistances() {
        return mDistances;
    }

    public void setDistances(float[] distances) {
        mDistances = distances;
    }

    public List<String> getLabels() {
        return mLabels;
    }

    public void setLabels(List<String> labels) {
        mLabels = labels;
    }

    public float getMinValue() {
        return mMinValue;
    }

    public void setMinValue(float minValue) {
        mMinValue = minValue;
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
    }

    public Unit getUnit() {
        return mUnit;
    }

    public void setUnit(Unit unit) {
        mUnit = unit;
    }
}
