package proton.android.authenticator.business.shared.domain.infrastructure.files

interface FileDeleter {

    /**
     * Deletes the document at path (a content or file URI); false when nothing was deleted.
     */
    suspend fun delete(path: String): Boolean

}
