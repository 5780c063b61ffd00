// Stand-in for the account library's client id type (human verification table).
package me.proton.core.network.domain.client

enum class ClientIdType(val value: String) { SESSION("session"), COOKIE("cookie") }
