// Stand-in for the account library's HumanVerificationManager: a type only; nothing here calls it.
package me.proton.core.humanverification.domain

interface HumanVerificationManager
