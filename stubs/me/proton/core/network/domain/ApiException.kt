// Stand-in for the account library's network exception: carries the error result of a call.
package me.proton.core.network.domain

class ApiException(val error: ApiResult.Error) : Exception(error.toString())
