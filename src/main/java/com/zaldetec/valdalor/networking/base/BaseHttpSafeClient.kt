package com.zaldetec.valdalor.networking.base

import java.io.IOException
import retrofit2.Response

/**
 * This class defines a wrapper to make a generic http call: a successful response gives its body,
 * an unsuccessful one gives null.
 */
open class BaseHttpSafeClient {

    suspend fun <T : Any> safeApiCall(
        call: suspend () -> Response<T>,
        errorMessage: String
    ): T? {
        var data: T? = null
        // Failures are only printed, and the caller gets null either way.
        when (val result = safeApiResult(call, errorMessage)) {
            is Result.Success -> data = result.data
            is Result.Error -> println("$errorMessage - ${result.exception}")
        }
        return data
    }

    private suspend fun <T : Any> safeApiResult(
        call: suspend () -> Response<T>,
        errorMessage: String
    ): Result<T> {
        val response = call.invoke()
        val body = response.body()
        // A successful response with no body is also an error, so a non-null result always means a
        // body. Exceptions thrown by call are not caught here; callers catch them.
        if (response.isSuccessful && body != null) return Result.Success(body)
        return Result.Error(IOException("Error while calling the api (${response.code()}) - $errorMessage"))
    }
}
