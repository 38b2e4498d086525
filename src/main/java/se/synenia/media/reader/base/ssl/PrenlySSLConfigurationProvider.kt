/*
 * Supplies an optional SSL configuration, where null means none is given; disabledProvider is a
 * shared implementation that always returns null.
 */
package se.synenia.media.reader.base.ssl

interface PrenlySSLConfigurationProvider {
    fun getSslData(): PrenlySSLConfiguration?

    companion object {
        @JvmStatic
        val disabledProvider: PrenlySSLConfigurationProvider = object : PrenlySSLConfigurationProvider {
            override fun getSslData(): PrenlySSLConfiguration? = null
        }
    }
}
