// Stand-in for the account library's encrypted bytes: what KeyStoreCrypto returns and the tables store as BLOB.
package me.proton.core.crypto.common.keystore

class EncryptedByteArray(val array: ByteArray)
