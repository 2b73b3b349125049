/*
 * Holds a route's drawing style as three Gson-mapped values: a colour string under the "colourHEX"
 * key, a width and an opacity.
 */
package uk.co.norralio.cyrilor.user.preferences.models;

import com.google.gson.annotations.SerializedName;

/**
 * The route style model of the user preferences
 */
public class RouteStyle {

    @SerializedName("colourHEX")
    private String mColor;

    /**
     * The width and opacity fields are boxed, so a missing "width" or "opacity" key leaves null
     * rather than zero, and callers of the getters must allow for null.
     */
    @SerializedName("width")
    private Integer mThickness;

    @SerializedName("opacity")
    private Float mOpacity;

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public Integer getThickness() {
        return mThickness;
    }

    public void setThickness(Integer thickness) {
        mThickness = thickness;
    }

    public Float getOpacity() {
        return mOpacity;
    }

    public void setOpacity(Float opacity) {
        mOpacity = opacity;
    }
}
