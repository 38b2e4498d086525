/*
 * Reads the client id from the held flavour configuration; throws NullPointerException when none
 * is set.
 */
package se.synenia.media.reader

object ApplicationVariantConfiguration {
    val clientId: String get() = FlavorConfigHolder.config!!.clientId
}
