package uk.co.norralio.search.api.exception

import java.io.IOException

/**
 * The device has no network, so the search request was not sent.
 */
class NoConnectivityException : IOException("No network connection")
