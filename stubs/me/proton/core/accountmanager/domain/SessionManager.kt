// Stand-in for the account library's SessionManager: a type only; nothing here calls it.
package me.proton.core.accountmanager.domain

interface SessionManager
