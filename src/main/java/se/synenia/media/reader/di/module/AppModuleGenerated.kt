// Written by hand in place of what Koin's KSP processor generates for AppModule.
package org.koin.ksp.generated

import se.synenia.media.reader.FlavorConfigHolder
import se.synenia.media.reader.ads.AdsManager
import se.synenia.media.reader.appupdatemanager.AppUpdateManager
import se.synenia.media.reader.archivefiltermanager.ArchiveFilterManager
import se.synenia.media.reader.base.ssl.PrenlySSLConfigurationProvider
import se.synenia.media.reader.di.module.AppModule
import se.synenia.media.reader.net.authorization.AuthorityFactory
import se.synenia.media.reader.utils.DeviceUuidFactory

val AppModule.module: org.koin.core.module.Module
    get() = org.koin.dsl.module {
        single { AdsManager() }
        // AuthorityFactory keeps its state in a static field, so this instance carries none.
        single { AuthorityFactory() }
        // get() supplies the constructor's Context from the container.
        single { ArchiveFilterManager(get()) }
        single { DeviceUuidFactory(get()) }
        single { AppUpdateManager(get()) }
        // Resolving this needs FlavorConfigHolder.config set first; otherwise !! throws
        // NullPointerException.
        single<PrenlySSLConfigurationProvider> { FlavorConfigHolder.config!!.sslConfigurationProvider }
    }
