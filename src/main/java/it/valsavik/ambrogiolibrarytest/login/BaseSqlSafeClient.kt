/*
 * Runs suspend database calls so that any thrown Exception becomes an error result instead of
 * propagating. safeSqlCall wraps the outcome in a SqlResult, and safeSqlResult unwraps that into a
 * nullable value.
 */
package it.valsavik.ambrogiolibrarytest.login

import java.io.IOException

/**
 * This class defines a wrapper to make a generic sql call and manage exceptions.
 */
open class BaseSqlSafeClient {
    internal suspend fun <T : Any> safeSqlCall(
        call: suspend () -> T,
        errorMsg: String
    ): SqlResult<T> {
        return try {
            SqlResult.Success(call.invoke())
        } catch (e: Exception) {
            e.printStackTrace()
            // The caught exception is only printed, and the returned IOException carries just
            // errorMsg, not the original cause.
            SqlResult.Error(IOException("Error while CRUD operation on database - $errorMsg"))
        }
    }

    suspend fun <T : Any> safeSqlResult(
        sql: suspend () -> T,
        errorMessage: String
    ): T? {
        // Stays null when the call fails, so callers cannot tell a failure apart by anything but a
        // null return.
        var res: T? = null
        safeSqlCall(
            call = sql,
            errorMsg = errorMessage
        ).run {
            when (this) {
                is SqlResult.Error -> println(exception.toString())
                is SqlResult.Success -> res = data
            }
        }
        return res
    }
}
