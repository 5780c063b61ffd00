package proton.android.authenticator.business.settings.infrastructure

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import proton.android.authenticator.proto.preferences.settings.SettingsPreferences

/**
 * Settings are kept as one SettingsPreferences message; before anything is saved they read as a first run with code
 * change animations on.
 */
object SettingsPreferencesSerializer : Serializer<SettingsPreferences> {

    override val defaultValue: SettingsPreferences = SettingsPreferences.newBuilder()
        .setIsFirstRun(true)
        .setIsCodeChangeAnimationEnabled(true)
        .build()

    override suspend fun readFrom(input: InputStream): SettingsPreferences = try {
        SettingsPreferences.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
        throw CorruptionException("Cannot read settings", exception)
    }

    override suspend fun writeTo(t: SettingsPreferences, output: OutputStream) {
        t.writeTo(output)
    }

}
