package proton.android.authenticator.commonrust

/**
 * DELETE_LOCAL: the entry is gone remotely or was never pushed. DELETE_LOCAL_AND_REMOTE: deleted
 * here, still remote. PUSH: local changes to send (create when remoteId is null, else update).
 * UPSERT: the remote copy replaces or adds the local one.
 */
enum class OperationType {
    DELETE_LOCAL,
    DELETE_LOCAL_AND_REMOTE,
    PUSH,
    UPSERT;

    companion object
}
