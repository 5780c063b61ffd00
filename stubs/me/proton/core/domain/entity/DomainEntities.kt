// Stand-in for the account library's domain ids: the user id and the product, as the committed DAOs read and write them.
package me.proton.core.domain.entity

data class UserId(val id: String)

enum class Product { Calendar, Drive, Mail, Vpn, Pass, Wallet, Authenticator }
