/*
 * Writes a GPX model to the file for an id on a background thread, keeping the model in a memory
 * cache until the write emits that id. write stores the model and builds a replaying observable
 * from a callable that opens the file and serializes the model. It attaches an internal subscriber
 * that clears the cache entry and prunes finished operations, then connects and records the
 * connection under the id. A later write for the same id disposes the earlier connection. The
 * operations map is read and changed only under the instance lock.
 */
package uk.co.norralio.routesync.writer

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.FileWriter
import java.io.IOException
import java.io.Writer

import org.xmlpull.v1.XmlSerializer

import uk.co.norralio.routesync.Preconditions
import uk.co.norralio.routesync.model.GPXModel
import uk.co.norralio.routesync.provider.GpxDataProvider
import uk.co.norralio.routesync.provider.PathProvider
import uk.co.norralio.routesync.util.disposeIfPossible

open class GpxWriterService(private val mMemoryCache: GpxDataProvider,
                            private val mPathProvider: PathProvider,
                            private val mXmlSerializer: XmlSerializer) {

    /**
     * Maps each id to the Disposable returned by connecting its replaying observable.
     */
    private val mCurrentOperations: MutableMap<String,
            Disposable?> = HashMap()

    init {
        Preconditions.checkNotNull(mMemoryCache)
        Preconditions.checkNotNull(mPathProvider)
        Preconditions.checkNotNull(mXmlSerializer)
    }

    @Throws(IOException::class)
    open fun provideSerializer(writer: Writer): GpxWriter {
        return GpxWriter(writer, mXmlSerializer)
    }

    /**
     * Writes the gpx data to the file corresponding to the supplied id.
     * @param id the id of the file to write, must not be empty
     * @param model the model
     * @return an observable emitting the id once the file has been written
     */
    fun write(id: String, model: GPXModel): Observable<String> {
        Preconditions.checkArgument(id.isNotEmpty())
        // Disposing first keeps an earlier connection for the same id from running alongside this
        // one; its map entry is overwritten below.
        terminateOperationWithId(id)
        mMemoryCache.put(id, model)
        // replay() holds the emitted id, so a caller subscribing after the write has finished
        // still receives it; nothing runs until connect().
        val observable = createObservable(id, model).subscribeOn(Schedulers.newThread()).replay()

        observable
                .subscribeOn(Schedulers.newThread())
                .doAfterNext { s -> mMemoryCache.remove(s) }
                .subscribe(
                        {
                            removeUnsubscribedSubscriptions()
                        },
                        { e ->
                            removeUnsubscribedSubscriptions()
                        }
                )

        // Connecting starts the callable, and the returned Disposable is what
        // terminateOperationWithId later disposes.
        val connection = observable.connect()
        synchronized(this) {
            mCurrentOperations[id] = connection
        }

        return observable
    }

    private fun createObservable(id : String, model: GPXModel): Observable<String> {
        return Observable.fromCallable {
            val gpxFile = mPathProvider.getGPXFile(id)
            // provideSerializer is open, so a subclass can supply its own GpxWriter; an
            // IOException here reaches subscribers as an error.
            val gpxWriter = provideSerializer(FileWriter(gpxFile))
            gpxWriter.write(model)
            id
        }
    }

    private fun terminateOperationWithId(id: String) {
        synchronized(this) {
            if (mCurrentOperations.containsKey(id)) {
                mCurrentOperations[id]?.disposeIfPossible()
            }
        }
    }

    private fun removeUnsubscribedSubscriptions() {
        synchronized(this) {
            val iterator = mCurrentOperations.iterator()
            while (iterator.hasNext()) {
                val (_, value) = iterator.next()
                // Only entries whose connection reports disposed are removed; live ones stay so a
                // later write can still dispose them.
                if (value!!.isDisposed) {
                    iterator.remove()
                }
            }
        }
    }
}
