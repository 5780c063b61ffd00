// Stand-in for the account library's human verification state (human verification table).
package me.proton.core.network.domain.humanverification

enum class HumanVerificationState { HumanVerificationNeeded, HumanVerificationSuccess, HumanVerificationFailed, HumanVerificationCancelled }
