// Stand-in for the account library's CryptoContext: a type only; nothing here calls it.
package me.proton.core.crypto.common.context

interface CryptoContext
