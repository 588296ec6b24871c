/*
 * Represents a query as still loading, succeeded with non-null data, or failed with an exception.
 */
package it.valsavik.ambrogiolibrarytest.report

sealed class QueryResult<out T : Any> {
    object Loading : QueryResult<Nothing>()

    data class Success<out T : Any>(val data: T) : QueryResult<T>()

    data class Error(val exception: Exception) : QueryResult<Nothing>()
}
