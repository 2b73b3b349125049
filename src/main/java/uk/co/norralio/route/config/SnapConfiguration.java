/*
 * Describes a fixed snapping setting with forceGlobalService off; every instance compares equal.
 */
package uk.co.norralio.route.config;

/**
 * Snapping settings whose values are all fixed.
 */
public final class SnapConfiguration {
	// No state of its own, so any two instances are equal
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SnapConfiguration)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Constant hash, matching an equals that treats all instances alike.
		return Boolean.hashCode(false);
	}

	@Override
	public final String toString() {
		return "SnapConfiguration(forceGlobalService=false)";
	}
}
