/*
 * A mutable bag of optional search criteria that callers fill through setters and a search reads
 * back through getters. Every numeric criterion starts at NOT_SET, so a reader can tell which
 * criteria were supplied. The bounding box is separate: it stays null unless it is given to the
 * constructor or to setBoundingBox.
 */
package uk.co.norralio.routesync.model.routediscovery;

import uk.co.norralio.routesync.Preconditions;
import uk.co.norralio.routesync.model.BoundingBox;

/**
 * Value Object class to reduce the required parameters for a route search
 */
public final class RouteDiscoveryFilter {
  /**
   * The sentinel is widened to -1.0 for the double fields and -1L for the long fields, so
   * comparing any getter with NOT_SET tells whether that criterion was set.
   */
  public static final int NOT_SET = -1;

  private int mDifficulty = NOT_SET;
  private int mActivityType = NOT_SET;
  private double mMaxDistance = NOT_SET;
  private double mMinDistance = NOT_SET;
  private long mMaxTime = NOT_SET;
  private long mMinTime = NOT_SET;
  private int mVisibility = NOT_SET;
  private int mMinAverageRating = NOT_SET;
  /**
   * Null after the no-argument constructor. Both writers pass it through
   * Preconditions.checkNotNull, so it cannot be set back to null through this class.
   */
  private BoundingBox mBoundingBox;

  public RouteDiscoveryFilter() {

  }

  public RouteDiscoveryFilter(BoundingBox boundingBox) {
    mBoundingBox = Preconditions.checkNotNull(boundingBox);
  }

  public int getDifficulty() {
    return mDifficulty;
  }

  public int getActivityType() {
    return mActivityType;
  }

  public double getMaxDistance() {
    return mMaxDistance;
  }

  public double getMinDistance() {
    return mMinDistance;
  }

  public long getMaxTime() {
    return mMaxTime;
  }

  public long getMinTime() {
    return mMinTime;
  }

  public int getVisibility() {
    return mVisibility;
  }

  public int getMinAverageRating() {
    return mMinAverageRating;
  }

  public BoundingBox getBoundingBox() {
    return mBoundingBox;
  }

  public void setBoundingBox(BoundingBox boundingBox) {
    mBoundingBox = Preconditions.checkNotNull(boundingBox);
  }

  /**
   * The setters store values unchecked, so passing NOT_SET turns a criterion back off, and a
   * minimum above its maximum is kept as given.
   */
  public void setActivityTypeId(int activityTypeId) {
    mActivityType = activityTypeId;
  }

  public void setDifficultyRatingId(int difficultyId) {
    mDifficulty = difficultyId;
  }

  public void setMaxDistance(double maxDistance) {
    mMaxDistance = maxDistance;
  }

  public void setMinDistance(double minDistance) {
    mMinDistance = minDistance;
  }

  public void setMaxTime(long maxTime) {
    mMaxTime = maxTime;
  }

  public void setMinTime(long minTime) {
    mMinTime = minTime;
  }

  public void setVisibilityId(int visibilityId) {
    mVisibility = visibilityId;
  }

  public void setMinAverageRating(int minAvgRating) {
    mMinAverageRating = minAvgRating;
  }
}
