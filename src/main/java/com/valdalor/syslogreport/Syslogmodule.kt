/*
 * Provides two Koin modules, and each one binds a single SyslogDocRepository. One backs it with an
 * HTTP service built from the "warranty_url" property. The other backs it with Firestore, using a
 * collection name from properties. Whichever module is loaded decides where documents are stored.
 */
package com.valdalor.syslogreport

import com.google.firebase.firestore.FirebaseFirestore
import com.valdalor.syslogreport.http.SyslogService
import com.valdalor.syslogreport.http.SyslogServiceHttpApiFactory
import com.valdalor.syslogreport.repository.SyslogDocRepository
import com.valdalor.syslogreport.repository.SyslogRepositoryFirebaseImpl
import com.valdalor.syslogreport.repository.SyslogRepositoryHttpImpl
import org.koin.dsl.module

val syslogHttpmodule = module {

    single {
        SyslogServiceHttpApiFactory.SyslogHttpAdapter(getProperty("warranty_url"))
            .create(SyslogService::class.java)
    }

    single<SyslogDocRepository> {
        SyslogRepositoryHttpImpl(get<SyslogService>())
    }
}

val syslogFirebaseModule = module {

    single<SyslogDocRepository> {
        // The FirebaseFirestore instance is resolved from the container, so some loaded module has
        // to declare it.
        SyslogRepositoryFirebaseImpl(getProperty("syslog_collection_name"), get<FirebaseFirestore>())
    }
}
