package uk.co.norralio.trail.core.serializer

import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser
import uk.co.norralio.preferences.Parser
import uk.co.norralio.trail.core.di.GsonProvider

/**
 * The JSON parser that the libraries' workers pass their requests through, over the libraries' Gson.
 */
object ParserInjector {

    private val parser: Parser by lazy { GsonParser(GsonProvider.gson) }

    fun getInstance(): Parser = parser
}
