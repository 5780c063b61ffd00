// Stand-in for the account library's UserManager: a type only; nothing here calls it.
package me.proton.core.user.domain

interface UserManager
