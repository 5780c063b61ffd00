/*
 * Converts a RemoteEntry to and from a byte buffer by delegating each field to its own converter.
 * The read, allocationSize and write methods all handle the same four fields in the same order:
 * remoteId, revision, entry, modifyTime.
 */
package proton.android.authenticator.commonrust

import java.nio.ByteBuffer

import proton.android.authenticator.FfiConverterTypeAuthenticatorEntryModel

object FfiConverterTypeRemoteEntry : FfiConverterRustBuffer<RemoteEntry> {
  override fun read(buf: ByteBuffer): RemoteEntry {
    return RemoteEntry(
      remoteId =
        FfiConverterString.read(buf),
      revision =
        FfiConverterUInt.read(buf),
      entry =
        FfiConverterTypeAuthenticatorEntryModel.read(buf),
      modifyTime =
        FfiConverterLong.read(buf),
    )
  }

  /**
   * The size is the sum of the four field sizes, so the buffer can be sized before write is
   * called.
   */
  override fun allocationSize(value: RemoteEntry) =
    (FfiConverterString.allocationSize(value.remoteId) +
      FfiConverterUInt.allocationSize(value.revision) +
      FfiConverterTypeAuthenticatorEntryModel.allocationSize(value.entry) +
      FfiConverterLong.allocationSize(value.modifyTime))

  /**
   * Fields must be written in the same order that read consumes them, otherwise every later field
   * would be decoded from the wrong bytes.
   */
  override fun write(value: RemoteEntry, buf: ByteBuffer) {
    FfiConverterString.write(value.remoteId, buf)
    FfiConverterUInt.write(value.revision, buf)
    FfiConverterTypeAuthenticatorEntryModel.write(value.entry, buf)
    FfiConverterLong.write(value.modifyTime, buf)
  }
}
