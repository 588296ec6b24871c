/*
 * Maps 16-bit motor codes to a short model name and a longer description, and looks up a code to
 * get its short name.
 */
package it.valsavik.ambrogiolibrary

/**
 * Codes above 0x7FFF, such as 0xb508, become negative through toShort(). A lookup still matches
 * because the incoming Short is compared by value.
 */
enum class MotorTypes(
    val code: Short,
    val description: String,
    val descriptionLong: String
) {
    /**
     * Code 0 matches this entry, so findMotor(0) returns " ---- " rather than the fallback text
     * used for unlisted codes.
     */
    UNKOWN(
        0x00.toShort(),
        " ---- ",
        "--- ---- ---- "
    ),
    B57(
        0x0b57.toShort(),
        "B57",
        "FISE motore lama"
    ),
    TTN_PM42LN_166(
        0x1001.toShort(),
        "FL42RBL64 o TTN-PM42LN/166",
        "Transtecno brushless - IMS 166.0 (TTN-213-B Silent)"
    ),
    TTN_212B(
        0x212b.toShort(),
        "TTN-212B",
        "Motore lama brushless Transtecno"
    ),
    TTN_213_B(
        0x213b.toShort(),
        "TTN-PM42/150 (TTN-213-B)",
        "Transtecno brushless - IMS 149.9"
    ),
    TTN_246B(
        0x246b.toShort(),
        "TTN-246B",
        "Motore ruota brushless Transtecno a 115 (TTN-246B usato sulla linea 400"
    ),
    BLY01(
        0x36b1.toShort(),
        "36BLY01",
        "Motore ruota della L15 (non ha il sensore temperatura"
    ),
    DEFAULT(
        0x4b46.toShort(),
        "Default",
        "Motore di default per quel particolare modello di robot (è il valore di default dei sensori temperatura"
    ),
    M57BL508(
        0xb508.toShort(),
        "57BL508",
        "Motore lama cinese"
    ),
    FISE_102(
        0xbe30.toShort(),
        "FISE/102",
        "FISE brushless con riduttore a 102.0"
    ),
    FISE_PM35LN_102(
        0xbe35.toShort(),
        "FISE-PM35LN/102",
        "FISE brushless con riduttore IMS a 102.0"
    ),
    FISEB_PM35LN_155(
        0xbe15.toShort(),
        "FISEB-PM35LN/155",
        "FISE brushless con riduttore IMS a 155.0"
    ),
    FISEB_PM35LN_35(
        0xbe00.toShort(),
        "FISEB-PM35LN/35",
        "FISE brushless con riduttore IMS a 35.0"
    );

    companion object {

        /**
         * Scans all entries in declaration order and returns the first match. Any code without an
         * entry gives "--- --- ----", not UNKOWN's description.
         */
        fun findMotor(code: Short): String =
            values().firstOrNull { it.code == code }?.description ?: "--- --- ----"

    }
}
