package uk.co.norralio.cyrilor.user.preferences.models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;

public class Speed {

    /**
     * Primitive fields, so a key missing from the JSON leaves the speed at 0.0 rather than null.
     */
    @SerializedName("walk")
    private double mWalking;

    @SerializedName("run")
    private double mRunning;

    @SerializedName("cycle")
    private double mCycling;

    private static int DECIMAL_PLACES = 2;

    /**
     * Leaves all three speeds at 0.0.
     */
    public Speed() {
        // empty
    }

    public Speed(double walking, double running, double cycling) {
        mWalking = walking;
        mRunning = running;
        mCycling = cycling;
    }

    public double getWalking() {
        return mWalking;
    }

    public void setWalking(double walking) {
        mWalking = walking;
    }

    public double getRunning() {
        return mRunning;
    }

    public void setRunning(double running) {
        mRunning = running;
    }

    public double getCycling() {
        return mCycling;
    }

    public void setCycling(double cycling) {
        mCycling = cycling;
    }

    /**
     * Convert the speed values to imperial
     */
    public void convertToImperial() {
        convertToUnit(Unit.IMPERIAL);
    }

    /**
     * Convert the speed values to metric
     */
    public void convertToMetric() {
        convertToUnit(Unit.METRIC);
    }

    /**
     * Converts the activity speeds to the specified unit
     *
     * @param unit to convert the speeds to
     */
    private void convertToUnit(Unit unit) {
        // Rounding comes after conversion, so after any conversion each stored speed keeps at most
        // two decimal places.
        mWalking = RouteServiceUtil.convertToUnit(mWalking, unit);
        mRunning = RouteServiceUtil.convertToUnit(mRunning, unit);
        mCycling = RouteServiceUtil.convertToUnit(mCycling, unit);

        mWalking = roundToDecimalPlaces(mWalking);
        mRunning = roundToDecimalPlaces(mRunning);
        mCycling = roundToDecimalPlaces(mCycling);
    }

    /**
     * Rounds the supplied double to {@link #DECIMAL_PLACES}
     *
     * @param value to round
     * @return the rounded double
     */
    private double roundToDecimalPlaces(double value) {
        // new BigDecimal(double) takes the exact binary value, so 2.675 (stored slightly below)
        // gives 2.67, while an exact 1.125 rounds half-even to 1.12.
        return new BigDecimal(value)
                .setScale(DECIMAL_PLACES, BigDecimal.ROUND_HALF_EVEN)
                .doubleValue();
    }
}
