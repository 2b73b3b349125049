/*
 * Immutable snapshot of the user's position against a followed route: on or off route, distance
 * from it, remaining distance and nearest route index. Equality compares all four fields. hashCode
 * is built from the same four fields, so equal states hash alike.
 */
package uk.co.norralio.cyrilor.routes.follow.model;

import uk.co.norralio.cyrilor.routes.follow.UserPositionType;

public class FollowRouteState {
    private final UserPositionType mUserPositionType;
    private final double mDistanceFromRoute;
    private final double mRemainingDistance;
    private final int mNearestRouteIndex;

    public FollowRouteState(UserPositionType userPositionType, double distanceFromRoute, double remainingDistance, int nearestRouteIndex) {
        mUserPositionType = userPositionType;
        mDistanceFromRoute = distanceFromRoute;
        mRemainingDistance = remainingDistance;
        mNearestRouteIndex = nearestRouteIndex;
    }

    public double getDistanceFromRoute() {
        return mDistanceFromRoute;
    }

    public double getRemainingDistance() {
        return mRemainingDistance;
    }

    public UserPositionType getUserPositionType() {
        return mUserPositionType;
    }

    public int getNearestRouteIndex() {
        return mNearestRouteIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FollowRouteState that = (FollowRouteState) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashing below.
        if (Double.compare(that.mDistanceFromRoute, mDistanceFromRoute) != 0) return false;
        if (Double.compare(that.mRemainingDistance, mRemainingDistance) != 0) return false;
        if (mNearestRouteIndex != that.mNearestRouteIndex) return false;
        return mUserPositionType == that.mUserPositionType;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = mUserPositionType.hashCode();
        temp = Double.doubleToLongBits(mDistanceFromRoute);
        // Folds the 64 bits into 32 by XOR-ing the high and low halves. For 1.0 the bits are
        // 0x3FF0000000000000, so the folded int is 0x3FF00000 (1072693248).
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mRemainingDistance);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + mNearestRouteIndex;
        return result;
    }
}
