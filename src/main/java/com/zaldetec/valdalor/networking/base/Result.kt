/*
 * Holds either a successful value or the exception a call failed with.
 */
package com.zaldetec.valdalor.networking.base

sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
