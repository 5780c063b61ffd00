/*
 * Reads the Proton API error code from an ApiException, or null when the error isn't HTTP or has
 * no Proton body.
 */
package proton.android.authenticator.business.shared.domain.infrastructure.network

import me.proton.core.network.domain.ApiException
import me.proton.core.network.domain.ApiResult

internal fun ApiException.getErrorCode(): Int? =
    (error as? ApiResult.Error.Http)?.proton?.code
