// Stand-in for the account library's UserRepository: a type only; nothing here calls it.
package me.proton.core.user.domain.repository

interface UserRepository
