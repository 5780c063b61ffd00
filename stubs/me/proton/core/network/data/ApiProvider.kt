// Stand-in for the account library's API provider: calls go, in process, to the sync server stand-in at the base URL.
package me.proton.core.network.data

import me.proton.core.domain.entity.UserId
import me.proton.core.network.domain.ApiException
import me.proton.core.network.domain.ApiResult
import syncserver.SyncServer

class ApiProvider(val baseUrl: String) {

    inline fun <reified Api : Any> get(userId: UserId): ApiManager<Api> =
        ApiManager(Api::class.java.cast(SyncServer.at(baseUrl).api(userId.id)))

}

class ApiManager<Api>(private val api: Api) {

    suspend operator fun <T> invoke(block: suspend Api.() -> T): ApiResult<T> = try {
        ApiResult.Success(api.block())
    } catch (exception: ApiException) {
        exception.error
    }

}
