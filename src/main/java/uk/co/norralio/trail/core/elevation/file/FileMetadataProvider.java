/*
 * Keeps the ElevationPath it is given as a public final field.
 */
package uk.co.norralio.trail.core.elevation.file;

public final class FileMetadataProvider {

    public final ElevationPath elevationPath;

    public FileMetadataProvider(ElevationPath elevationPath) {
        this.elevationPath = elevationPath;
    }

}
