package uk.os.elements.search.util;

/**
 * Helper class for extended forms of equality.
 */
public final class EqualsUtil {

	/**
	 * Equality is defined by {@link Float#floatToIntBits(float)}
	 */
	public static boolean areEqual(float thisFloat, float thatFloat) {
		// Unlike ==, this makes NaN equal to NaN and keeps 0.0f and -0.0f unequal, matching
		// Float.equals.
		return Float.floatToIntBits(thisFloat) == Float.floatToIntBits(thatFloat);
	}

	/**
	 * Equality is defined by {@link Double#doubleToLongBits(double)}
	 */
	public static boolean areEqual(double thisDouble, double thatDouble) {
		// Same rule as for floats: NaN equals NaN, 0.0 differs from -0.0.
		return Double.doubleToLongBits(thisDouble) ==  Double.doubleToLongBits(thatDouble);
	}

	/**
	 * Equality defined by either {@code thisObject.equals()} or, if one is
	 * null; the other must be
	 */
	public static boolean areEqual(Object thisObject, Object thatObject) {
		// Two nulls are equal.
		return (thisObject == null ? thatObject == null : thisObject.equals(thatObject));
	}

	public static boolean areEqual(char thisChar, char thatChar) {
		return thisChar == thatChar;
	}

	public static boolean areEqual(long thisLong, long thatLong) {
		return thisLong == thatLong;
	}

	public static boolean areEqual(boolean thisBoolean, boolean thatBoolean) {
		return thisBoolean == thatBoolean;
	}

}
