// Stand-in for the account library's SessionProvider: a type only; nothing here calls it.
package me.proton.core.network.domain.session

interface SessionProvider
