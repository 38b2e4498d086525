package se.synenia.media.reader.base.ssl

interface PrenlySSLConfigurationProvider {
    /**
     * Null means no custom SSL configuration; disabledProvider always returns null.
     */
    val sslData: PrenlySSLConfiguration?

    companion object {
        @JvmStatic
        val disabledProvider: PrenlySSLConfigurationProvider = object : PrenlySSLConfigurationProvider {
            override val sslData: PrenlySSLConfiguration? = null
        }
    }
}
