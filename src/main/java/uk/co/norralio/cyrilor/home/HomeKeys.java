/*
 * Defines parcelable screen keys for the home area, each tagged with @Fragment naming a fragment
 * class and with @KeyGroup(KeyGroups.HOME). HomeKey carries map start options: auto-pan, discovery
 * and offline flags, zoom, extent, point, layer id, route id, file URI and bounds. Callers fill
 * these through setters, and the key is saved to and rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order. OfflineMapDisabledKey holds no
 * state, so its parcel is empty.
 */
package uk.co.norralio.cyrilor.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.esri.core.geometry.Point;
import com.esri.core.geometry.Polygon;

import pl.solnobex.maps.model.Bounds;

import uk.co.norralio.cyrilor.flow.Fragment;
import uk.co.norralio.cyrilor.flow.KeyGroup;
import uk.co.norralio.cyrilor.flow.KeyGroups;
import uk.co.norralio.cyrilor.home.app.HomeFragment;
import uk.co.norralio.cyrilor.home.app.screen.OfflineMapDisabledFragment;

public class HomeKeys {

    @Fragment(HomeFragment.class)
    @KeyGroup(KeyGroups.HOME)
    public static class HomeKey implements Parcelable {
        /**
         * -1 means no zoom was chosen. isZoomDefault compares against this exact literal, so an
         * explicit setZoomLevel(-1f) cannot be told apart from never setting a zoom.
         */
        private static final float DEFAULT_ZOOM_LEVEL = -1f;

        private boolean mRequireAutoPan = false;
        private boolean mRouteDiscoveryMode = false;
        private boolean mRouteOfflineMode = false;
        private float mZoomLevel = DEFAULT_ZOOM_LEVEL;
        private Polygon mExtent = null;
        private Point mPoint = null;
        private String mLayerId = null;
        private Long mRouteId;
        private String mFileUri;
        private Bounds bounds = null;

        public HomeKey() {}

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on one side without the other makes every later field read from the
         * wrong bytes.
         */
        protected HomeKey(Parcel in) {
            // Each boolean was written as one byte of 1 or 0, so any nonzero byte reads back as
            // true.
            mRequireAutoPan = in.readByte() != 0;
            mRouteDiscoveryMode = in.readByte() != 0;
            mRouteOfflineMode = in.readByte() != 0;
            mZoomLevel = in.readFloat();
            // Extent and point travel through Java serialization, so a null written by
            // writeSerializable comes back as null here.
            mExtent = (Polygon) in.readSerializable();
            mPoint = (Point) in.readSerializable();
            mLayerId = in.readString();
            // A presence byte comes first: 0 restores a null Long, and 1 is followed by the long
            // value. For example, route id 42 is written as bytes 1 then 42L.
            mRouteId = in.readByte() != 0 ? in.readLong() : null;
            mFileUri = in.readString();
            // The Bounds class loader is passed so readParcelable can find and build the Bounds
            // type.
            bounds = in.readParcelable(Bounds.class.getClassLoader());
        }

        /**
         * The Parcelable contract requires this CREATOR. It hands each Parcel to the protected
         * constructor above.
         */
        public static final Creator<HomeKey> CREATOR = new Creator<HomeKey>() {
            @Override
            public HomeKey createFromParcel(Parcel in) {
                return new HomeKey(in);
            }

            @Override
            public HomeKey[] newArray(int size) {
                return new HomeKey[size];
            }
        };

        public void setRequireAutoPan(boolean pan) { mRequireAutoPan = pan; }

        public void setDiscoveryMode(boolean discoveryModeEnabled) { mRouteDiscoveryMode = discoveryModeEnabled; }

        public void setOfflineMode(boolean offlineModeEnabled) { mRouteOfflineMode = offlineModeEnabled; }

        public boolean isAutoPanRequired() { return mRequireAutoPan; }

        public float getZoomLevel() { return mZoomLevel; }

        public void setZoomLevel(float zoomLevel) { mZoomLevel = zoomLevel; }

        /**
         * This is true only while mZoomLevel still equals DEFAULT_ZOOM_LEVEL, for example on a
         * freshly built key.
         */
        public boolean isZoomDefault() { return mZoomLevel == DEFAULT_ZOOM_LEVEL; }

        public Polygon getExtent() { return mExtent; }

        public void setExtent(Polygon extent) { this.mExtent = extent; }

        public Point getPoint() { return mPoint; }

        public void setPoint(Point point) { this.mPoint = point; }

        public Bounds getBounds() {
            return bounds;
        }

        public void setBounds(Bounds bounds) {
            this.bounds = bounds;
        }

        public String getLayerId() { return mLayerId; }

        public void setLayerId(String layerId) { mLayerId = layerId; }

        public Long getRouteId() { return mRouteId; }

        public void setRouteId(Long route) { mRouteId = route; }

        public boolean discoveryModeEnabled() { return mRouteDiscoveryMode; }

        public boolean offlineModeEnabled() { return mRouteOfflineMode; }

        public String getFileUri() { return mFileUri; }

        public void setFileUri(String fileUri) { mFileUri = fileUri; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans are stored as single bytes: true becomes 1 and false becomes 0.
            dest.writeByte((byte)(mRequireAutoPan ? 1 : 0));
            dest.writeByte((byte)(mRouteDiscoveryMode ? 1 : 0));
            dest.writeByte((byte)(mRouteOfflineMode ? 1 : 0));
            // The float is written even when it is the -1 default, so isZoomDefault still holds
            // after a round trip.
            dest.writeFloat(mZoomLevel);
            dest.writeSerializable(mExtent);
            dest.writeSerializable(mPoint);
            dest.writeString(mLayerId);
            // Presence flag so a null route id can be restored
            dest.writeByte((byte)(mRouteId != null ? 1 : 0));
            if (mRouteId != null) {
                dest.writeLong(mRouteId);
            }
            dest.writeString(mFileUri);
            // A null bounds is written as a null marker, which readParcelable restores as null.
            dest.writeParcelable(bounds, flags);
        }
    }

    @Fragment(OfflineMapDisabledFragment.class)
    @KeyGroup(KeyGroups.HOME)
    public static class OfflineMapDisabledKey implements Parcelable {
        public OfflineMapDisabledKey() {
        }

        /**
         * There is nothing to read, because writeToParcel writes no fields.
         */
        protected OfflineMapDisabledKey(Parcel in) {
        }

        public static final Creator<OfflineMapDisabledKey> CREATOR = new Creator<OfflineMapDisabledKey>() {
            @Override
            public OfflineMapDisabledKey createFromParcel(Parcel in) {
                return new OfflineMapDisabledKey(in);
            }

            @Override
            public OfflineMapDisabledKey[] newArray(int size) {
                return new OfflineMapDisabledKey[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

}
