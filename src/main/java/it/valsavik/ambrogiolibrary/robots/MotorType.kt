package it.valsavik.ambrogiolibrary.robots

/** Questa classe descrive un tipo di motore a disposizione.
 *
 * @property motorCode
 * Codice unico del motore proprio di AMBROGIO;
 *
 * @property name
 * Breve nome descrittivo del motore
 *
 * @property description
 * Eventuale descrizione aggiuntiva del motore;
 */
@Suppress("MemberVisibilityCanBePrivate")
data class MotorType (
    val motorCode: Short,
    val name: String,
    val description: String,
    var serial: String? = null,
    var id: Int = -1
) {

    override fun toString(): String {
        return "MotorType(motorCode=$motorCode, name=$name, description=$description, serial=$serial, id=$id)"
    }
}
