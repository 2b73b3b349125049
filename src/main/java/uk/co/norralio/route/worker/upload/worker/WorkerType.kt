/*
 * Maps string keys to the two worker kinds; lookups by an unknown key return null, and Keys
 * repeats the same strings as compile-time constants.
 */
package uk.co.norralio.route.worker.upload.worker

enum class WorkerType(val key: String) {
    CREATE("create_key"),
    UPDATE("update_key");

    companion object {
        fun getWorkerType(key: String): WorkerType? {
            return values().find { it.key == key }
        }

        object Keys {
            const val CREATE_KEY: String = "create_key"
            const val UPDATE_KEY: String = "update_key"
        }
    }
}
