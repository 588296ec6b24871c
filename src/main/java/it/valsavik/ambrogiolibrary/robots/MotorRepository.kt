/*
 * Catalogue of motor codes: allMotors holds a full MotorType for every listed code, while
 * known_motortypes pairs a subset of codes with short labels and the wheel and blade arrays group
 * codes by use. getMotorByCode searches allMotors with Short codes and knownMotorInfo searches
 * known_motortypes with Int codes; the lists are separate, so a code added to one is not seen by
 * the other lookup.
 */
package it.valsavik.ambrogiolibrary.robots

/** La classe raccoglie le informazioni su ogni tipo di motore compatibile con la piattaforma
 * di AMBROGIO.
 */
class MotorRepository {

    /**
     * Each repository builds its own entries, and getMotorByCode returns these same instances, so
     * setting serial or id on a result changes later lookups. Codes above 0x7FFF become negative
     * Shorts, e.g. 0xB508 is stored as -19192, so callers pass 0xB508.toShort().
     */
    val allMotors: List<MotorType> = listOf(
        MotorType(
            motorCode = 0x0000.toShort(),
            name = "Motore guasto o non riconoscibile",
            description = "Codice non utilizzabile: si ritrova nello scratchpad di sensori " +
                    "temperatura difettosi riscontrati in passato"
        ),
        MotorType(
            motorCode = 0x0B57.toShort(),
            name = "B57",
            description = "FISE motore lama"
        ),
        MotorType(
            motorCode = 0x1001.toShort(),
            name = "FL42RBL64 o TTN-PM42LN/166",
            description = "Transtecno brushless con riduttore IMS a 166.0 (TTN-213-B \"Silent\")"
        ),
        MotorType(
            motorCode = 0x212B.toShort(),
            name = "TTN-212B",
            description = "Motore lama brushless Transtecno (codice non usato)"
        ),
        MotorType(
            motorCode = 0x213B.toShort(),
            name = "TTN-PM42/150 (TTN-213-B)",
            description = "Transtecno brushless con riduttore IMS a 149.9"
        ),
        MotorType(
            motorCode = 0x246B.toShort(),
            name = "TTN-246B",
            description = "Motore ruota brushless Transtecno a 115 " +
                    "(TTN-246B usato sulla linea 400)"
        ),
        MotorType(
            motorCode = 0x36B1.toShort(),   // non ha il supporto del sensore temperatura
            name = "36BLY01",
            description = "Motore ruota della L15 (non ha il sensore temperatura)"
        ),
        MotorType(
            motorCode = 0x4B46.toShort(),
            name = "Motore di default (program-id dipendente)",
            description = "Motore di default per quel particolare modello di robot " +
                    "(è il valore di default dei sensori temperatura)"
        ),
        MotorType(
            motorCode = 0xB508.toShort(),
            name = "57BL508",
            description = "Motore lama cinese"
        ),
        MotorType(
            motorCode = 0xBE30.toShort(),
            name = "FISE/102",
            description = "FISE brushless con riduttore a 102.0"
        ),
        MotorType(
            motorCode = 0xBE35.toShort(),
            name = "FISE-PM35LN/102",
            description = "FISE brushless con riduttore IMS a 102.0"
        ),
        MotorType(
            motorCode = 0xBE15.toShort(),
            name = "FISEB-PM35LN/155",
            description = "FISE brushless con riduttore IMS a 155.0"
        ),
        MotorType(
            motorCode = 0xBE00.toShort(),
            name = "FISEB-PM35LN/35",
            description = "FISE brushless con riduttore IMS a 35.0"
        ),
        // il resto dei codici non è utilizzabile
        MotorType(
            motorCode = 0xEEEE.toShort(),
            name = "Sconosciuto",
            description = "Codice non utilizzabile: codice di errore collaudo"
        ),
        MotorType(
            motorCode = 0xF175.toShort(),
            name = "Sconosciuto",
            description = "Codice non utilizzabile: forse usato su alcuni motori FISE in passato"
        ),
        MotorType(
            motorCode = 0xFB30.toShort(),
            name = "Sconosciuto",
            description = "Codice non utilizzabile: forse usato su alcuni motori FISE in passato"
        ),
        MotorType(
            motorCode = 0xFB45.toShort(),
            name = "Sconosciuto",
            description = "Codice non utilizzabile: forse usato su alcuni motori FISE in passato"
        )
    )

    /**
     * Int codes here stay positive, e.g. 0xB508 is 46344, so a Short code widened with toInt()
     * (-19192) finds no match; callers need the unsigned value, as in code.toInt() and 0xFFFF.
     */
    val known_motortypes = arrayOf(
        Pair(0x0000, "Motore guasto o non riconoscibile"),
        Pair(0x4B46, "default"),
        Pair(0x212B, "TTN-212B"),
        Pair(0x213B, "TTN-PM42/150"),
        Pair(0x246B, "TTN-246B"),
        Pair(0x1001, "TTN-PM42LN/166"),
        Pair(0x0B57, "B57"),
        Pair(0xB508, "57BL508"),
        Pair(0xBE30, "FISE/102"),
        Pair(0xBE35, "FISE-PM35LN/102"),
        Pair(0xBE15, "FISEB-PM35LN/155")
    )

    /**
     * Codes accepted as wheel motors; 0x4B46 appears both here and in the blade list.
     */
    val wheel_motortypes = intArrayOf(
        0x4B46,     // default
        0x213B,
        0x246B,
        0x1001,     // TTN-PM42LN/166
        0xBE30,     // FISE
        0xBE35,     // FISE
        0xBE15      // FISE
    )

    /**
     * Blade motor codes as Array<Int>, where the wheel list is an IntArray; both support contains
     * with Int values.
     */
    val blade_motortypes = arrayOf(
        0x4B46,
        0x212B,
        0x0B57,     // B57 FISE
        0xB508
    )

    /**
     * @param motorCode
     * Codice numerico del motore della cui descrizione interessa avere.
     *
     * @return il MotorType corrispondente al codice passato, null se non conosciuto.
     */
    fun getMotorByCode(motorCode: Short): MotorType? =
        allMotors.firstOrNull { it.motorCode == motorCode }

    /**
     * Linear search returning the first pair whose code equals motorCode, or null; codes absent
     * from known_motortypes, such as 0x36B1 or 0xEEEE, return null even though allMotors lists
     * them.
     */
    fun knownMotorInfo( motorCode: Int ): Pair<Int, String>? =
        known_motortypes.firstOrNull { it.first == motorCode }

}
