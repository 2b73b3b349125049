package uk.co.norralio.stubserver

import org.junit.rules.ExternalResource
import uk.co.norralio.configuration.core.Configuration

/** The back-end replacement for tests that start the program: the app's base URL points at it while it runs (as a rule or a class rule). */
class ProgramBackEnd : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer().start()
        System.setProperty(Configuration.BACKEND_URL, server.url)
    }

    override fun after() {
        server.shutdown()
        System.clearProperty(Configuration.BACKEND_URL)
    }
}
