/*
 * Company record; all fields have defaults.
 */
package com.zaldetec.valdalor.cassiopea.model

data class DatiAzienda(val idAzienda: Int = 0,
                       val codAzi: String = "",
                       val nomeAzi: String = "",
                       val figure: Array<Figure>? = null,
                       val perm: GRNVAPerm? = null) {
    /**
     * False if perm or GRNVA is null; true only for valore S.
     */
    val isVoucherEnabled get() = perm?.GRNVA?.valore == "S"
}
