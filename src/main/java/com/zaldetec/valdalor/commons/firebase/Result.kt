/*
 * Models a load's state: in progress, delivered data, or failure.
 */
package com.zaldetec.valdalor.commons.firebase

sealed class Result<out R> {
    object Loading :  Result<Nothing>()
    class Success<out T>(val data: T) : Result<T>()
    class Error(val exception: Throwable) : Result<Nothing>()
}
