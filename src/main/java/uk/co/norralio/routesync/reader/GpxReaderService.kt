package uk.co.norralio.routesync.reader

import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import uk.co.norralio.routesync.Preconditions
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.provider.GpxDataProvider
import uk.co.norralio.routesync.provider.PathProvider
import org.xmlpull.v1.XmlPullParser

/**
 * A read service to read a [GPXModel] from local storage.
 */
open class GpxReaderService(memoryCache: GpxDataProvider, pathProvider: PathProvider, pullParser: XmlPullParser) {
    private val mMemoryCache: GpxDataProvider
    private val mPathProvider: PathProvider
    private val mXmlPullParser: XmlPullParser

    init {
        mMemoryCache = Preconditions.checkNotNull(memoryCache)
        mPathProvider = Preconditions.checkNotNull(pathProvider)
        mXmlPullParser = Preconditions.checkNotNull(pullParser)
    }

    /**
     * Subclasses can override this to supply a different parser.
     */
    protected open fun provideParser(): GPXParser = GPXParser(mXmlPullParser)

    /**
     * Reads a [GPXModel].  This
     * might come either from memory cache or storage.
     *
     * @param id the [GPXModel]'s ID.
     *
     * @return Observable with the [GPXModel] or an exception if the entity
     * doesn't exist.
     */
    fun read(id: String?): Observable<GPXModel> {
        // A null or empty id is rejected before the cache or path lookup.
        Preconditions.checkArgument(id != null && id.isNotEmpty())

        val cachedGPX = mMemoryCache[id]
        if (cachedGPX != null) {
            // A cache hit never touches storage.
            return Observable.fromCallable { cachedGPX }
        }

        val file = mPathProvider.getGPXFile(id)
        return readFromFile(file)
    }

    /**
     * Reads a [GPXModel] from a [File].
     *
     * @param file The file to read from.
     */
    fun readFromFile(file: File): Observable<GPXModel> {
        Preconditions.checkNotNull(file)
        try {
            // The stream is opened now, so a missing file surfaces as an error Observable instead
            // of a thrown exception.
            return readFromStream(FileInputStream(file))
        } catch (e: FileNotFoundException) {
            return Observable.error(e)
        }

    }

    /**
     * Reads a [GPXModel] from an [InputStream].
     *
     * @param inputStream The stream to read from.
     */
    @SuppressWarnings("WeakerAccess")
    fun readFromStream(inputStream: InputStream?): Observable<GPXModel>{
        // Parsing is deferred until subscription. The stream is closed whether parsing succeeds or
        // throws.
        return Observable.fromCallable {
            val parser = provideParser()
            try {
                parser.parseGPX(inputStream)
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    // A close failure is only printed, so a parsed model is still emitted.
                    System.err.print(e.cause)
                }
            }
        }
    }
}
