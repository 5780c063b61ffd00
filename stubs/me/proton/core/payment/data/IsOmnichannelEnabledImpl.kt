// Stand-in for the account library's IsOmnichannelEnabledImpl: the store channel is never enabled.
package me.proton.core.payment.data

import javax.inject.Inject
import android.content.Context
import me.proton.core.featureflag.domain.FeatureFlagManager
import me.proton.core.payment.domain.features.IsOmnichannelEnabled

class IsOmnichannelEnabledImpl @Inject constructor(
    context: Context,
    featureFlagManager: FeatureFlagManager
) : IsOmnichannelEnabled
