/*
 * Mutable holder for one route document. It holds the bounding box, name, description, creator,
 * version, creation time, start and end points, activity and difficulty, plus lists of tracks,
 * routes, way points, path segments and surface types. Numeric fields start at -1 to mean not set,
 * object fields and most lists start null, and every field has a plain getter and setter. Only the
 * tracks list is owned by the model and is always non-null; the other lists are kept as the
 * caller's own references.
 */
package uk.co.norralio.routesync.model;

import java.util.ArrayList;
import java.util.List;

public class GPXModel {

    /**
     * Marker for a creation time that was never supplied; getTimeCreated returns it until a value
     * is set.
     */
    public static final long UNDEFINED_TIME_VALUE = -1;
    /**
     * Shared not-set marker for distance, total ascent and version. Callers compare against it
     * rather than against 0, since 0 is a real distance or ascent.
     */
    public static final double UNDEFINED_VALUE = -1.0;
    public static final String ANDROID_CREATOR = "OS Maps - Android";
    /**
     * Constant version value offered to callers. mVersion is not initialised from it and starts at
     * UNDEFINED_VALUE.
     */
    public static final double OS_VERSION = 1.1;

    private ActivityType mActivity;
    private Copyright mCopyright;
    private DifficultyRating mDifficulty;
    private double mDistance = UNDEFINED_VALUE;
    private List<OSPathModel> mOSPaths;
    private List<RouteModel> mRoutes;
    private RouteSourceType mSource;
    private String mSourceId;
    private List<SurfaceType> mSurfaceTypes;
    /**
     * Final and created here, so getTracks never returns null, and setTracks replaces the list's
     * contents rather than the list itself.
     */
    private final List<TrackModel> mTracks = new ArrayList<>();
    private List<WayPointModel> mWayPoints;
    private BoundingBox mBoundingBox;
    private double mTotalAscent = UNDEFINED_VALUE;
    private String mDescription;
    private String mName;
    private long mTimeCreated = UNDEFINED_TIME_VALUE;
    private String mCreator;
    private double mVersion = UNDEFINED_VALUE;
    private GPXPoint mStartPoint;
    private GPXPoint mEndPoint;

    public GPXModel() {
    }

    public GPXModel(final BoundingBox boundingBox, final String name, final String description, final long timeCreated, final String creator, final List<OSPathModel> OSPaths, final GPXPoint startPoint, final GPXPoint endPoint, final ActivityType activity, final double totalAscent) {
        mBoundingBox = boundingBox;
        mName = name;
        mDescription = description;
        mTimeCreated = timeCreated;
        mCreator = creator;
        mOSPaths = OSPaths;
        mStartPoint = startPoint;
        mEndPoint = endPoint;
        mActivity = activity;
        mTotalAscent = totalAscent;
    }

    public ActivityType getActivity() {
        return mActivity;
    }

    public void setActivity(ActivityType activity) {
        mActivity = activity;
    }

    public double getDistance() {
        return mDistance;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public DifficultyRating getDifficulty() {
        return mDifficulty;
    }

    public void setDifficulty(DifficultyRating difficulty) {
        mDifficulty = difficulty;
    }

    public BoundingBox getBoundingBox() {
        return mBoundingBox;
    }

    public void setBoundingBox(BoundingBox boundingBox) {
        mBoundingBox = boundingBox;
    }

    public Copyright getCopyright() {
        return mCopyright;
    }

    public void setCopyright(Copyright copyright) {
        this.mCopyright = copyright;
    }

    public List<OSPathModel> getOSPaths() {
        return mOSPaths;
    }

    public void setOSPaths(List<OSPathModel> OSPaths) {
        this.mOSPaths = OSPaths;
    }

    public List<RouteModel> getRoutes() {
        return mRoutes;
    }

    public void setRoutes(List<RouteModel> routes) {
        mRoutes = routes;
    }

    public List<SurfaceType> getSufaceTypes() {
        return mSurfaceTypes;
    }

    public void setSurfaceTypes(List<SurfaceType> surfaceTypes) {
        mSurfaceTypes = surfaceTypes;
    }

    /**
     * Returns the live list, so adding to it changes the model directly.
     */
    public List<TrackModel> getTracks() {
        return mTracks;
    }

    public void setTracks(List<TrackModel> tracks) {
        // Copies the given elements into the owned list, so later changes to the caller's list do
        // not reach the model. A null argument throws NullPointerException from addAll after the
        // existing tracks have already been cleared.
        mTracks.clear();
        mTracks.addAll(tracks);
    }

    public List<WayPointModel> getWayPoints() {
        return mWayPoints;
    }

    public void setWayPoints(List<WayPointModel> wayPoints) {
        mWayPoints = wayPoints;
    }

    public RouteSourceType getSource() {
        return mSource;
    }

    public void setSource(RouteSourceType source) {
        mSource = source;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSourceId() {
        return mSourceId;
    }

    public void setSourceId(String sourceId) {
        mSourceId = sourceId;
    }

    public long getTimeCreated() {
        return mTimeCreated;
    }

    public void setTimeCreated(long timeCreated) {
        mTimeCreated = timeCreated;
    }

    public double getTotalAscent() {
        return mTotalAscent;
    }

    public void setTotalAscent(double totalAscent) {
        mTotalAscent = totalAscent;
    }

    public GPXPoint getStartPoint() {
        return mStartPoint;
    }

    public void setStartPoint(GPXPoint startPoint) {
        mStartPoint = startPoint;
    }

    public GPXPoint getEndPoint() {
        return mEndPoint;
    }

    public void setEndPoint(GPXPoint endPoint) {
        mEndPoint = endPoint;
    }

    public String getCreator() {
        return mCreator;
    }

    public void setCreator(final String creator) {
        mCreator = creator;
    }

    public double getVersion() {
        return mVersion;
    }

    public void setVersion(final double version) {
        mVersion = version;
    }
}
