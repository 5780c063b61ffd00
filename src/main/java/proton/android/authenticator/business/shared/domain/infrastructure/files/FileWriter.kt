package proton.android.authenticator.business.shared.domain.infrastructure.files

interface FileWriter {

    /**
     * Writes the content to the document at path (a content or file URI), replacing what it held.
     */
    suspend fun write(path: String, content: String)

    /**
     * Creates a document named fileName in the document tree at directoryPath and writes the content to it.
     */
    suspend fun write(directoryPath: String, fileName: String, mimeType: String, content: String)

}
