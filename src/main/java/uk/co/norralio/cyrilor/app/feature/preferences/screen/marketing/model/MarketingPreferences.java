/*
 * Holds two marketing flags, inspiration and detailsOffers, as an immutable value with value-based
 * equality, hashing and a readable string form.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.screen.marketing.model;

public final class MarketingPreferences {
    public final boolean detailsOffers;
    public final boolean inspiration;

    /**
     * Takes inspiration first, then detailsOffers, the reverse of the field order; swapping the
     * arguments silently swaps the flags.
     */
    public MarketingPreferences(boolean inspiration, boolean detailsOffers) {
        this.inspiration = inspiration;
        this.detailsOffers = detailsOffers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketingPreferences)) {
            return false;
        }
        MarketingPreferences marketingPreferences = (MarketingPreferences) obj;
        return this.inspiration == marketingPreferences.inspiration && this.detailsOffers == marketingPreferences.detailsOffers;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(inspiration) + hash(detailsOffers); Boolean.hashCode gives 1231 for
        // true and 1237 for false, so (true, false) gives 38161 + 1237 = 39398.
        return Boolean.hashCode(this.detailsOffers) + (Boolean.hashCode(this.inspiration) * 31);
    }

    @Override
    public final String toString() {
        return "MarketingPreferences(inspiration=" + this.inspiration + ", detailsOffers=" + this.detailsOffers + ")";
    }
}
