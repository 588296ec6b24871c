/*
 * Reads the area index of the Start held in the reference, giving 256 when the reference holds
 * none.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog

import kotlin.jvm.internal.Ref

internal class AreaIndexOrDefault(private val start: Ref.ObjectRef<Start?>) : () -> Int {
    override fun invoke(): Int = this.start.element?.areaIndex ?: 256
}
