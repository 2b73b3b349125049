/*
 * Immutable value holding one auto-recording flag; equality, hashing and the readable string all
 * depend on that flag alone, so two instances with the same flag are interchangeable.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.model;

public final class RecordPreferences {
    public final boolean autoRecording;

    public RecordPreferences(boolean autoRecording) {
        this.autoRecording = autoRecording;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecordPreferences(autoRecording=");
        sb.append(this.autoRecording);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordPreferences)) {
            return false;
        }
        return this.autoRecording == ((RecordPreferences) obj).autoRecording;
    }

    @Override
    public final int hashCode() {
        // Same constants as Boolean.hashCode: true gives 1231 and false gives 1237, so equal
        // instances always share a hash.
        return this.autoRecording ? 1231 : 1237;
    }
}
