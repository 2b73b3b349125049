/*
 * RouteMetadata holds a route's descriptive data and its identity, and its fields can't change
 * after construction. Callers build it with the Builder: either start from a route id and
 * visibility, or copy an existing instance, then chain setters and call build(). Gson reads and
 * writes the annotated fields, using the named adapters for the two dates and for the two points.
 * Equality and hashing use only the local and server route ids, so two instances that differ in
 * other fields still compare equal.
 */
package uk.co.norralio.routesync.model.routemetadata;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import uk.co.norralio.route.adapter.DateConverterAdapter;
import uk.co.norralio.routesync.Preconditions;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.DifficultyRating;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.model.SurfaceType;
import uk.co.norralio.routesync.model.VisibilityType;

/**
 * Immutable value object containing metadata for a route
 */
public final class RouteMetadata {

  /**
   * Builder's starting travel time. build() keeps it when setTravelTime is never called.
   */
  public static final long TIME_UNDEFINED = -1;
  @SerializedName("difficulty") private final DifficultyRating mDifficulty;
  @SerializedName("activity") private final ActivityType mActivityType;
  @SerializedName("distance") private final double mDistance;
  private final double mVersionNumber;
  @SerializedName("elevation_ascent") private final double mTotalAscent;
  @SerializedName("enjoyment_rating") private final double mEnjoymentRating;
  /**
   * DateConverterAdapter handles this value in place of Gson's default long conversion.
   * mLastUpdated uses the same adapter.
   */
  @SerializedName("createdDate")
  @JsonAdapter(DateConverterAdapter.class)
  private final long mCreatedDate;
  private final long mTravelTime;
  @SerializedName("description") private final String mDescription;
  @SerializedName("name") private final String mName;
  @SerializedName("editable") private final boolean mRouteEditable;
  /**
   * GpxPointAdapter writes each point as a [longitude, latitude] array.
   */
  @JsonAdapter(GpxPointAdapter.class)
  @SerializedName("start_point") private final GPXPoint mStartPoint;
  @JsonAdapter(GpxPointAdapter.class)
  @SerializedName("end_point") private final GPXPoint mEndPoint;
  @SerializedName("visibility") private final VisibilityType mVisibilityType;
  @SerializedName("srs") private final String mSrs;
  @SerializedName("surface_type") private final List<SurfaceType> mSurfaceType;
  private final int mRouteType;
  private final String mOfflineMapId;


  @SerializedName("lastModifiedDate")
  @JsonAdapter(DateConverterAdapter.class)
  private final long mLastUpdated;

  /**
   * The local id. The JSON "route_id" key maps to mServerRouteId, not to this field.
   */
  private final String mRouteId;

  private final int mFavouriteState;

  @SerializedName("route_id")
  private final String mServerRouteId;

  /**
   * The fields are assigned straight from the builder, so the surface type list is the same object
   * the builder holds. Later changes to that list show up in every instance built from it. Gson
   * does not use this constructor, so decoded instances skip the Builder's null checks and the
   * TIME_UNDEFINED default.
   */
  private RouteMetadata(final Builder builder) {
    mActivityType = builder.mActivityType;
    mDistance = builder.mDistance;
    mTotalAscent = builder.mTotalAscent;
    mCreatedDate = builder.mCreatedDate;
    mTravelTime = builder.mTravelTime;
    mDescription = builder.mDescription;
    mName = builder.mName;
    mRouteId = builder.mRouteId;
    mVisibilityType = builder.mVisibilityType;
    mDifficulty = builder.mDifficulty;
    mVersionNumber = builder.mVersionNumber;
    mLastUpdated = builder.mLastUpdated;
    mServerRouteId = builder.mServerRouteId;
    mSrs = builder.mSrs;

    mStartPoint = builder.mStartPoint;
    mEndPoint = builder.mEndPoint;
    mSurfaceType = builder.mSurfaceType;
    mEnjoymentRating = builder.mEnjoymentRating;
    mRouteEditable = builder.mRouteEditable;
    mRouteType = builder.mRouteType;
    mOfflineMapId = builder.mOfflineMapId;
    mFavouriteState = builder.mFavouriteState;
  }


  /**
   * Identity comes only from the server id and the local id. Two instances with the same ids but
   * different names or distances are equal.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final RouteMetadata metadata = (RouteMetadata) o;

    if (mServerRouteId != null ? !mServerRouteId.equals(metadata.mServerRouteId) : metadata.mServerRouteId != null)
      return false;
    // Once the server ids match, the local ids must match too, with null matching only null.
    return mRouteId != null ? mRouteId.equals(metadata.mRouteId) : metadata.mRouteId == null;
  }

  /**
   * Uses the same two fields as equals, so equal objects hash alike. For example, with no server
   * id and a local id of "a", the result is 31 * 0 + "a".hashCode() = 97.
   */
  @Override
  public int hashCode() {
    int result = mServerRouteId != null ? mServerRouteId.hashCode() : 0;
    result = 31 * result + (mRouteId != null ? mRouteId.hashCode() : 0);
    return result;
  }

  public ActivityType getActivityType() {
    return mActivityType;
  }

  public DifficultyRating getDifficulty() {
    return mDifficulty;
  }

  public double getDistance() {
    return mDistance;
  }

  public double getTotalAscent() {
    return mTotalAscent;
  }

  public double getVersionNumber() {
    return mVersionNumber;
  }

  public long getCreatedDate() {
    return mCreatedDate;
  }

  public long getTravelTime() {
    return mTravelTime;
  }

  public long getLastUpdatedDate() {
    return mLastUpdated;
  }

  public String getDescription() {
    return mDescription;
  }

  public String getName() {
    return mName;
  }

  public String getRouteId() {
    return mRouteId;
  }

  public VisibilityType getVisibility() {
    return mVisibilityType;
  }

  public String getServerRouteId() {
    return mServerRouteId;
  }

  public String getSrs() {
    return mSrs;
  }

  public GPXPoint getStartPoint() {
    return mStartPoint;
  }

  public GPXPoint getEndPoint() {
    return mEndPoint;
  }

  public List<SurfaceType> getSurfaceTypes() {
    return mSurfaceType;
  }

  public double getEnjoymentRating() {
    return mEnjoymentRating;
  }

  public int getRouteType() {
    return mRouteType;
  }

  public boolean isRouteEditable() {
    return mRouteEditable;
  }

  public String getOfflineMapId() {
    return mOfflineMapId;
  }

  public int getFavouriteState() {
    return mFavouriteState;
  }

  /**
   * Fields left unset keep Java defaults (null, 0, false). The one exception is mTravelTime, which
   * starts at TIME_UNDEFINED.
   */
  public static class Builder {
    private ActivityType mActivityType;
    private DifficultyRating mDifficulty;
    private double mDistance;
    private double mTotalAscent;
    private long mCreatedDate;
    private long mLastUpdated;
    private long mTravelTime = TIME_UNDEFINED;
    private double mVersionNumber;
    private String mDescription;
    private String mName;
    private String mRouteId;
    private String mServerRouteId;
    private String mSrs;
    private GPXPoint mStartPoint;
    private GPXPoint mEndPoint;
    private List<SurfaceType> mSurfaceType;
    private int mRouteType;
    private String mOfflineMapId;
    private double mEnjoymentRating;
    private boolean mRouteEditable;
    private int mFavouriteState;

    private VisibilityType mVisibilityType;

    /**
     * This is the only place where the id and visibility are checked for null. setRouteId,
     * setVisibilityType and the copy constructor store whatever they are given.
     */
    public Builder(final String routeId, final VisibilityType visibilityType) {
      mRouteId = Preconditions.checkNotNull(routeId, "RouteMetadata requires an ID");
      mVisibilityType = Preconditions.checkNotNull(visibilityType, "RouteMetadata requires a visibility type");
    }

    /**
     * Copies every field, so calling build() straight away gives an instance equal to the source.
     * The surface type list is shared with the source, not copied. The source's travel time
     * replaces the TIME_UNDEFINED default.
     */
    public Builder(final RouteMetadata metadata) {
      mRouteId = metadata.getRouteId();
      mServerRouteId = metadata.getServerRouteId();
      mActivityType = metadata.getActivityType();
      mDifficulty = metadata.getDifficulty();
      mDistance = metadata.getDistance();
      mTotalAscent = metadata.getTotalAscent();
      mCreatedDate = metadata.getCreatedDate();
      mLastUpdated = metadata.getLastUpdatedDate();
      mDescription = metadata.getDescription();
      mName = metadata.getName();
      mVisibilityType = metadata.getVisibility();
      mSrs = metadata.getSrs();
      mOfflineMapId = metadata.getOfflineMapId();
      mStartPoint = metadata.getStartPoint();
      mEndPoint = metadata.getEndPoint();
      mSurfaceType = metadata.getSurfaceTypes();
      mEnjoymentRating = metadata.getEnjoymentRating();
      mRouteEditable = metadata.isRouteEditable();
      mTravelTime = metadata.getTravelTime();
      mVersionNumber = metadata.getVersionNumber();
      mRouteType = metadata.getRouteType();
      mFavouriteState = metadata.getFavouriteState();
    }

    /**
     * Replacing the id changes the built object's identity under equals and hashCode.
     */
    public Builder setRouteId(final String routeId) {
      mRouteId = routeId;
      return this;
    }

    public Builder setVisibilityType(final VisibilityType visibilityType) {
      mVisibilityType = visibilityType;
      return this;
    }

    public Builder setActivityType(final ActivityType activityType) {
      mActivityType = activityType;
      return this;
    }

    public Builder setDifficulty(final DifficultyRating difficulty) {
      mDifficulty = difficulty;
      return this;
    }

    public Builder setLastUpdated(final long lastUpdated) {
      mLastUpdated = lastUpdated;
      return this;
    }

    /**
     * Stored in mVersionNumber, which getVersionNumber returns.
     */
    public Builder setVersion(final double version) {
      mVersionNumber = version;
      return this;
    }

    public Builder setDistance(final double distance) {
      mDistance = distance;
      return this;
    }

    public Builder setTotalAscent(final double distanceAscent) {
      mTotalAscent = distanceAscent;
      return this;
    }

    public Builder setCreatedDate(final long createdDate) {
      mCreatedDate = createdDate;
      return this;
    }

    public Builder setDescription(final String description) {
      mDescription = description;
      return this;
    }

    public Builder setName(final String name) {
      mName = name;
      return this;
    }

    public Builder setTravelTime(final long travelTime) {
      mTravelTime = travelTime;
      return this;
    }

    public Builder setServerRouteId(final String serverRouteId) {
      mServerRouteId = serverRouteId;
      return this;
    }

    public Builder setSrs(final String srs) {
      mSrs = srs;
      return this;
    }

    public Builder setOfflineMapId(final String offlineMapId) {
      mOfflineMapId = offlineMapId;
      return this;
    }

    public Builder setStartPoint(final GPXPoint startPoint) {
      mStartPoint = startPoint;
      return this;
    }

    public Builder setEndPoint(final GPXPoint endPoint) {
      mEndPoint = endPoint;
      return this;
    }

    public Builder setSurfaceTypes(final List<SurfaceType> surfaceTypeList) {
      mSurfaceType = surfaceTypeList;
      return this;
    }

    public Builder setEnjoymentRating(final double enjoymentRating) {
      mEnjoymentRating = enjoymentRating;
      return this;
    }

    public Builder setRouteEditable(final boolean isRouteEditable) {
      mRouteEditable = isRouteEditable;
      return this;
    }

    /**
     * The int is stored as given, with no check against any set of route types.
     */
    public Builder setRouteType(final int routeType) {
      mRouteType = routeType;
      return this;
    }

    public Builder setFavouriteState(final int favouriteState) {
      mFavouriteState = favouriteState;
      return this;
    }

    /**
     * Each call makes a new instance from the builder's current state, so the builder can be
     * reused. Later setter calls don't affect instances already built, but the shared surface list
     * can still change them.
     */
    public RouteMetadata build() {
      return new RouteMetadata(this);
    }
  }
}
