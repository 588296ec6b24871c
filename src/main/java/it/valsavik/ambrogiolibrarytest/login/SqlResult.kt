/*
 * Holds a database call's outcome: its data or the thrown exception.
 */
package it.valsavik.ambrogiolibrarytest.login

sealed class SqlResult<out T : Any> {
    data class Success<out T : Any>(val data: T) : SqlResult<T>()
    data class Error(val exception: Exception) : SqlResult<Nothing>()
}
