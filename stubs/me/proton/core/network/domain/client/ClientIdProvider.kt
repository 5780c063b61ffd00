// Stand-in for the account library's ClientIdProvider: a type only; nothing here calls it.
package me.proton.core.network.domain.client

interface ClientIdProvider
