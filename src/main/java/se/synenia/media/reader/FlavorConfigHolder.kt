/*
 * Process-wide slot for the flavour configuration; configSet reports whether it is filled.
 */
package se.synenia.media.reader

object FlavorConfigHolder {
    @JvmStatic
    var config: FlavorConfigurationBase? = null

    val configSet: Boolean get() = config != null
}
