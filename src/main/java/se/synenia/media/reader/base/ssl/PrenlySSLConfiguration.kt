/*
 * Pairs an SSL context with the X.509 trust manager that belongs to it.
 */
package se.synenia.media.reader.base.ssl

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

data class PrenlySSLConfiguration(
    val sslContext: SSLContext,
    val trustManager: X509TrustManager
)
