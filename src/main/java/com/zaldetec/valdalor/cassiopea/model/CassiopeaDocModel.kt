/*
 * Wraps a DocZ, deriving title, languages, area and communication flag.
 */
package com.zaldetec.valdalor.cassiopea.model

data class CassiopeaDocModel(val docZ: DocZ) {
    var defaultLang = docZ.id_lg_base
    val title = docZ.titolo
    val areaInfo = CassiopeaDocAreaModel(docZ)

    /**
     * Fresh list per call: id_lg entries first, then defaultLang; nulls skipped, duplicates kept.
     */
    val languages: List<String> get() {
        val list = ArrayList<String>()
        docZ.id_lg?.let { list.addAll(it) }
        defaultLang?.let { list.add(it) }
        return list
    }

    val isCommunication get() = docZ.idComR != null || docZ.idComT != null
}
