/*
 * Immutable tag that marks a run of indices, from start to end, as either plotted or routed. The
 * indices are stored as given, with no check that start is at most end.
 */
package uk.co.norralio.routesync.model;

public class OSPathModel {

    private final PathType mType;
    private final int mEndIndex;
    private final int mStartIndex;

    public OSPathModel(final PathType type, final int startIndex, final int endIndex) {
        mType = type;
        mStartIndex = startIndex;
        mEndIndex = endIndex;
    }

    public int getStartIndex() {
        return mStartIndex;
    }

    public int getEndIndex() {
        return mEndIndex;
    }

    public PathType getType() {
        return mType;
    }

    public enum PathType {
        PLOTTED("plotted"),
        ROUTED("routed");

        private final String mType;

        PathType(final String type) {
            mType = type;
        }

        /**
         * The match is exact and case-sensitive, so "Routed" or a null name also comes back as
         * PLOTTED.
         */
        public static PathType getPathType(final String typeName) {
            for (final PathType pathType : values()) {
                if (pathType.getType().equals(typeName)) {
                    return pathType;
                }
            }
            // default to plotted if not recognised
            return PLOTTED;
        }

        public String getType() {
            return mType;
        }
    }

}
