/*
 * Mutable record describing a manual: its language, file, optional id, program ids and display
 * text. The secondary constructor fills only file and lang, so every other field stays null.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.model

data class Manuals(
    var id: Long? = null,
    var programIds: String? = null,
    var lang: String = "",
    var file: String = "",
    var title: String? = null,
    var description: String? = null,
    var image: String? = null
) {

    //file_: file path, lang_ : language code;
    constructor(file_: String, lang_: String)
            : this(
        lang = lang_,
        file = file_
    )
}
