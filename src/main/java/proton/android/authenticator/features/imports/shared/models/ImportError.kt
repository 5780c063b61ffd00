package proton.android.authenticator.features.imports.shared.models

import proton.android.authenticator.business.shared.domain.errors.FileTooLargeException
import proton.android.authenticator.commonrust.AuthenticatorImportException
import proton.android.authenticator.features.imports.errors.R
import proton.android.authenticator.shared.common.domain.answers.AnswerReason

/**
 * Why an import failed; a route carries one as its ordinal (errorStatus).
 */
enum class ImportError(val messageResId: Int) : AnswerReason {
    BadContent(R.string.imports_error_dialog_message_bad_content),
    BadEncryption(R.string.imports_error_dialog_message_bad_encryption),
    BadPassword(R.string.imports_error_dialog_message_bad_password),
    FileTooLarge(R.string.imports_error_dialog_message_file_too_large),
    MissingPassword(R.string.imports_error_dialog_message_missing_password);

    companion object {

        fun from(error: Throwable): ImportError = when (error) {
            is AuthenticatorImportException.BadPassword -> BadPassword
            is AuthenticatorImportException.MissingPassword -> MissingPassword
            is AuthenticatorImportException.DecryptionFailed -> BadEncryption
            is FileTooLargeException -> FileTooLarge
            else -> BadContent
        }

    }

}
