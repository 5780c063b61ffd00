// Stand-in for the account library's RefreshUserAddressesWorker: nothing is fetched from a server; the work ends at once.
package me.proton.core.accountmanager.data

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import me.proton.core.domain.entity.Product
import me.proton.core.user.domain.repository.UserAddressRepository
import me.proton.core.user.domain.repository.UserRepository

@HiltWorker
class RefreshUserAddressesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    product: Product,
    userRepository: UserRepository,
    userAddressRepository: UserAddressRepository
) : CoroutineWorker(context, params) {
    override suspend fun doWork() = Result.success()
}
