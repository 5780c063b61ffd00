package proton.android.authenticator.business.applock.domain

/**
 * Whether the user still has to pass the app lock: LOCKED from the start and whenever the app goes to the
 * background, UNLOCKED after a successful prompt. It only counts while the lock setting is on.
 */
enum class AppLockState {
    LOCKED,
    UNLOCKED
}
