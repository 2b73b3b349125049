package uk.co.norralio.cyrilor.connectivity

import android.net.Uri
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMapItem
import com.google.android.gms.wearable.PutDataMapRequest
import kotlinx.coroutines.tasks.await
import uk.co.norralio.cyrilor.wearcommon.data.WearData
import uk.co.norralio.cyrilor.wearcommon.data.WearDataMapper

class WearableDataClient(
    private val dataClient: DataClient,
    private val dataMapper: WearDataMapper
) {
    suspend fun <T : WearData> getData(path: String, nodeId: String): T? {
        // Failures are swallowed and reported as no data.
        val dataResponse = try {
            val requestUri = Uri.parse("wear://$nodeId$path")
            dataClient.getDataItems(requestUri).await()
        } catch (e: Throwable) {
            return null
        }

        return dataResponse?.let { dataItemResult ->
            try {
                // Only the first data item is used
                dataItemResult.firstOrNull()?.let { dataMap ->
                    val dataMapResponse = DataMapItem.fromDataItem(dataMap).dataMap
                    dataMapper.fromDataMap(path, dataMapResponse)
                }
            } catch (e: Throwable) {
                null
            } finally {
                // Releasing in finally frees the item buffer whether mapping succeeds, finds no
                // item or throws.
                dataItemResult.release()
            }
        }
    }

    suspend fun putData(data: WearData, urgent: Boolean) {
        val putRequest = PutDataMapRequest.create(data.path).apply {
            dataMap.putAll(data.toDataMap())
            // An urgent request asks for immediate delivery instead of batched sync.
            if (urgent) setUrgent()
        }.asPutDataRequest()

        // Failures are ignored.
        try {
            dataClient.putDataItem(putRequest).await()
        } catch (e: Throwable) { }
    }

    suspend fun removeData(path: String, nodeId: String) {
        // This is built the same way as in getData, so the same path and node address the same
        // item.
        val requestUri = Uri.parse("wear://$nodeId$path")

        // Failures are ignored.
        try {
            dataClient.deleteDataItems(requestUri).await()
        } catch (e: Throwable) { }
    }
}
