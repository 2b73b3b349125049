package uk.co.norralio.offlinemaps.interceptor

/**
 * Rewrites a tile URL before it is fetched (e.g. to add a key); null keeps the URL.
 */
fun interface TileUrlInterceptor {
    fun rewrite(url: String): String?
}
