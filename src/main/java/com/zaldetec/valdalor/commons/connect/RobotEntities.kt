/*
 * Robot value types, several of them data-binding observables whose @Bindable getters expose
 * constructor values. In Status, the secondary constructors fill the ISO and display timestamps
 * from either an ISO string or a Date. Its error message is looked up through ErrorLogXmlParser by
 * error code, first in the device language and then in English.
 */
package com.zaldetec.valdalor.commons.connect

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.zaldetec.valdalor.commons.ConvertDateFromISO
import com.zaldetec.valdalor.commons.convertDateToISO
import com.zaldetec.valdalor.commons.trac.ErrorLogXmlParser
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class RobotEntities {

  companion object {
    /**
     * Uses the default locale, so the output follows the device settings.
     */
    fun DateToString(d: Date): String {
      val df = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
      val dft = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
      return df.format(d) + " " + dft.format(d)
    }
  }

  /**
   * Equality and hashing use only _state, the sole constructor property.
   */
  data class ConnectionStatus(val _state: ConnectionState) : BaseObservable() {
    @get:Bindable
    val state: ConnectionState
      get() = this._state
    val connected: Boolean
      get() = this._state == ConnectionState.CONNECTED;
  }

  data class Position(val _latitude: Double, val _longitude: Double) : BaseObservable() {
    @get:Bindable
    val latitude: Double
      get() = this._latitude

    @get:Bindable
    val longitude: Double
      get() = this._longitude

    /**
     * A coordinate of exactly 0.0 on either axis counts as invalid, as does NaN.
     */
    @get:Bindable
    val validPosition: Boolean
      get() = (this._latitude != 0.0 && this._longitude != 0.0 && !this._latitude.isNaN() && !this._longitude.isNaN())

    override fun toString(): String {
      return latitude.toString() + "," + longitude.toString()

    }
  }

  data class Address(val street: String, val city: String, val state: String, val zipcode: String, val country: String)
  data class HistoryRecords(val _statusCode: Int, val timestamp: String, val duration: Int) {
    /**
     * Computed once, at construction, from timestamp.
     */
    val ts: String = timestamp.ConvertDateFromISO()
  }

  /**
   * Data-class equality and hashing cover only _statusCode; the error code, message and timestamps
   * take no part.
   */
  data class Status(val _statusCode: Int) : BaseObservable() {

    var _ts: String = "-- -- --"
    var _iso_date: String? = null

    var _errorCode = 0 // optional parameter
    var _message = 0 // optional parameter


    /**
     * Keeps the raw ISO string and a display form from ConvertDateFromISO.
     */
    constructor(statusCode: Int, date: String) : this(statusCode) {
      this._iso_date = date
      this._ts = date.ConvertDateFromISO()
    }

    /**
     * Stores the ISO form of the Date and a locale-formatted display string.
     */
    constructor(statusCode: Int, date: Date) : this(statusCode) {
      this._iso_date = date.convertDateToISO(false)
      this._ts = DateToString(date)
    }

    /**
     * Chains through the date constructor first, so both timestamp fields are set before the error
     * code.
     */
    constructor(statusCode: Int, date: String, errorCode: Int) : this(statusCode, date) {
      this._errorCode = errorCode
      findErrorMessage()
    }

    constructor(statusCode: Int, date: String, errorCode: Int, message: Int) : this(statusCode, date, errorCode) {
      this._message = message
    }

    @get:Bindable
    val status: Int
      get() = this._statusCode


    /**
     * Calls notifyChange only when the code actually differs, which refreshes the bound error and
     * errorMessage.
     */
    fun setErrorCode(errorCode: Int) {
      if (this._errorCode != errorCode) {
        this._errorCode = errorCode
        notifyChange()
      }
    }

    /**
     * True for any status code outside the listed set.
     */
    fun isPaused(): Boolean {
      return !arrayOf(1, 2, 6, 7, 8, 11).contains(this._statusCode)
    }

    @Bindable
    fun getMessage(): Int {
      return this._message
    }

    fun setMessage(message: Int) {
      if (this._message != message) {
        this._message = message
      }
    }

    @get:Bindable
    var timestamp: String
      get() = this._ts
      set(ts) {
        if (this._ts != ts) {
          this._ts = ts
        }
      }

    @get:Bindable
    val error: Boolean
      get() = _errorCode != 0

    /**
     * Recomputed on each read, so it follows the current code and device language.
     */
    @get:Bindable
    val errorMessage: String
      get() = findErrorMessage()

    @Bindable
    fun getErrorCode() : Int{
      return this._errorCode
    }

    private fun findErrorMessage(): String {
      if (error) {
        // The lowercased language code, such as "en", is tried first; English is used when that
        // language has no entry.
        val lang = Locale.getDefault().language.lowercase(Locale.getDefault())
        var errorData = ErrorLogXmlParser.getError(this._errorCode, lang)
        if (errorData.isNull()) {
          errorData = ErrorLogXmlParser.getError(this._errorCode, "en")
        }
        // With no entry in either language, code 42 yields "CODE: [42]".
        return if (!errorData.isNull()) errorData.description!! else "CODE: [" + this._errorCode + "]"
      }
      return ""
    }

    /**
     * Requires a nonzero error code equal to 1012.
     */
    fun isStolen(): Boolean {
      return error && getErrorCode() == 1012
    }
  }
}
