/*
 * Describes fixed retry settings: five retry attempts and a 60-second backoff for each of nine
 * kinds of work, all reported through toString.
 */
package uk.co.norralio.route.config;

/**
 * Retry settings whose values are all fixed.
 */
public final class BackoffConfiguration {
	// No state of its own, so any two instances are equal
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof BackoffConfiguration)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Only constants feed the hash, the 5 and the nine 60 values listed in toString, so every
		// instance gets the same hash, as equals requires.
		int g = hash(hash(hash(hash(hash(hash(hash(hash(Integer.hashCode(5) * 31, 60L, 31), 60L, 31), 60L, 31), 60L, 31), 60L,
				31), 60L, 31), 60L, 31), 60L, 31);
		return Long.hashCode(60L) + g;
	}

	private static int hash(int accumulated, long value, int factor) {
		return (accumulated + Long.hashCode(value)) * factor;
	}

	public final int getMaximumRetryAttempts() {
		return 5;
	}

	public final long getDownloadBackoffTimeInSeconds() {
		return 60L;
	}

	public final long getUploadBackoffTimeInSeconds() {
		return 60L;
	}

	public final long getUpdateBackoffTimeInSeconds() {
		return 60L;
	}

	public final long getBookmarkBackoffTimeInSeconds() {
		return 60L;
	}

	@Override
	public final String toString() {
		return "BackoffConfiguration(maximumRetryAttempts=5, synchronizeBackoffTimeInSeconds=60, bookmarkBackoffTimeInSeconds=60, removeBackoffTimeInSeconds=60, downloadBackoffTimeInSeconds=60, updateBackoffTimeInSeconds=60, ratingBackoffTimeInSeconds=60, uploadBackoffTimeInSeconds=60, importBackoffTimeInSeconds=60, reportBackoffTimeInSeconds=60)";
	}
}
