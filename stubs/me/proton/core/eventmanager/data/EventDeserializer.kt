// Stand-in for the account library's EventDeserializer: a type only; no server events are read.
package me.proton.core.eventmanager.data

interface EventDeserializer
