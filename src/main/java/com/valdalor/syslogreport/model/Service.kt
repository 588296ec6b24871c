/*
 * Request and reply bodies for the syslog service, nested as data classes inside an abstract class
 * whose private constructor means it is never instantiated.
 */
package com.valdalor.syslogreport.model

abstract class Service private constructor() {

    data class SyslogSet(val data: SyslogDoc)

    data class SyslogGetData(
        val mower_serial: String,
        val doc_uuid: String? = null
    )

    data class SyslogGet(val data: SyslogGetData)

    data class SyslogGetDataReply(val documenti: List<SyslogDoc>)

    data class SyslogGetReply(val result: SyslogGetDataReply)

    /**
     * Built without arguments, result is an empty list.
     */
    data class SyslogFindResult(val result: List<SyslogDoc> = emptyList())
}
