package it.valsavik.ambrogiolibrary.robots.programmers.autodetect

/**
 * Interfaccia per creare modelli di robot che gestiscano data e ora
 */
interface MowerDateTimeInterface{
    /**
     * Date and time are kept as raw bytes, with no conversion to a date type here.
     */
    var date: ByteArray
    var time: ByteArray
}
