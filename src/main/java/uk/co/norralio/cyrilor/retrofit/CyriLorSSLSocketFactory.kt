/*
 * Builds an SSLSocketFactory whose TLS context trusts only the two CA certificates bundled as raw
 * resources. getSocketFactory calls down through the trust manager factory to a keystore filled by
 * loadCertificate. Each call rebuilds the whole chain from the resources, and nothing is cached
 * between calls.
 */
package uk.co.norralio.cyrilor.retrofit

import android.content.Context
import androidx.annotation.RawRes
import androidx.annotation.VisibleForTesting
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.inject.Inject
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import uk.co.norralio.cyrilor.R

class CyriLorSSLSocketFactory @Inject constructor(@ApplicationContext private val context: Context) {
    fun getSocketFactory(): SSLSocketFactory {
        return createSSLContextWithTrustManager().socketFactory
    }

    private fun createSSLContextWithTrustManager(): SSLContext {
        val tmf = getTrustManagerFactory()
        val contextWithTrustManager = SSLContext.getInstance("TLS")
        // Passing null key managers means no client certificate is offered, and a null
        // SecureRandom lets the platform choose its default source.
        contextWithTrustManager.init(null, tmf.trustManagers, null)
        return contextWithTrustManager
    }

    @VisibleForTesting
    fun getTrustManagerFactory(): TrustManagerFactory {
        val keyStore = createKeystore()
        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        return TrustManagerFactory.getInstance(tmfAlgorithm).apply { init(keyStore) }
    }

    private fun createKeystore(): KeyStore {
        val rootCA1 = loadCertificate(R.raw.digi_cert_global_root_g2)
        val rootCA2 = loadCertificate(R.raw.geo_trust_tls_rsa_ca_g1)

        // Collect the CAs in a KeyStore.
        val keyStoreType = KeyStore.getDefaultType()
        return KeyStore.getInstance(keyStoreType).also { keyStore ->
            keyStore.load(null, null)
            // The aliases must differ, because a second entry under "ca1" would replace the first
            // certificate.
            keyStore.setCertificateEntry("ca1", rootCA1)
            keyStore.setCertificateEntry("ca2", rootCA2)
        }
    }

    private fun loadCertificate(@RawRes certificateResId: Int): X509Certificate {
        val cf = CertificateFactory.getInstance("X.509")
        val caInputStream = context.resources.openRawResource(certificateResId)
        // The use block closes the buffered stream, and with it the raw resource stream, even when
        // parsing throws.
        return BufferedInputStream(caInputStream).use {
            cf.generateCertificate(it) as X509Certificate
        }
    }
}
