// Stand-in for the account library's network result: a value, or an HTTP error with the server's error code.
package me.proton.core.network.domain

sealed class ApiResult<out T> {

    data class Success<T>(val value: T) : ApiResult<T>()

    sealed class Error : ApiResult<Nothing>() {

        data class Http(val httpCode: Int, val message: String, val proton: ProtonData? = null) : Error()

        data class ProtonData(val code: Int, val error: String)

    }

    val valueOrThrow: T
        get() = when (this) {
            is Success -> value
            is Error -> throw ApiException(this)
        }

}
