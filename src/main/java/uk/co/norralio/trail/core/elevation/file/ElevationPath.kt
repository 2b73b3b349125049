package uk.co.norralio.trail.core.elevation.file

import java.io.File

/**
 * The folder where elevation profiles are kept as files.
 */
data class ElevationPath(val directory: File)
