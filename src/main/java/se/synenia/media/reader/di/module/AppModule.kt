/*
 * Empty class that serves as the receiver for the Koin module property.
 */
package se.synenia.media.reader.di.module

class AppModule
