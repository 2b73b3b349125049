/*
 * Contract for reading and replacing the id of the currently selected basemap style.
 */
package uk.co.norralio.cyrilor.map.styles;

public interface ActiveStyle {
    String getStyle();
    void setStyle(String basemapId);
}
