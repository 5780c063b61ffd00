/* Stand-in for the app's native library: the importers, one function per file format. This app's
 * own export format is read here; the other formats answer BadContent until they are written. */
#include <stdlib.h>
#include <string.h>
#include <cjson/cJSON.h>
#include "standin.h"

/* Reads an export_entries document; an encrypted one needs the password it was made with. */
int import_own(const char *contents, const char *password, Entries *out, Err *err) {
    cJSON *doc = cJSON_Parse(contents);
    if (!cJSON_IsObject(doc)) { cJSON_Delete(doc); return fail(err, I_BAD_CONTENT, "not an export of this app"); }
    const cJSON *content = cJSON_GetObjectItemCaseSensitive(doc, "content");
    if (cJSON_IsString(content)) {
        const cJSON *salt64 = cJSON_GetObjectItemCaseSensitive(doc, "salt");
        uint8_t key[32], *salt = NULL, *sealed = NULL, *text = NULL;
        size_t salt_len = 0, n = 0, len = 0;
        if (!password) fail(err, I_MISSING_PASSWORD, "the export is encrypted");
        else if (!(salt = b64_decode(cJSON_GetStringValue(salt64), &salt_len)) || !(sealed = b64_decode(content->valuestring, &n)))
            fail(err, I_BAD_CONTENT, "the encrypted export is damaged");
        else if (derive_key(password, salt, salt_len, key)) fail(err, I_DECRYPTION_FAILED, "key derivation failed");
        else if (aes_gcm_decrypt(key, sealed, n, &text, &len)) fail(err, I_BAD_PASSWORD, "wrong password");
        free(salt); free(sealed);
        cJSON_Delete(doc);
        if (err->tag) return -1;
        doc = cJSON_ParseWithLength((char *)text, len);
        free(text);
    }
    const cJSON *list = cJSON_GetObjectItemCaseSensitive(doc, "entries"), *item;
    if (!cJSON_IsArray(list)) fail(err, I_BAD_CONTENT, "the export has no entries");
    cJSON_ArrayForEach(item, list) if (entry_from_json(item, entries_add(out), err, I_BAD_CONTENT)) break;
    cJSON_Delete(doc);
    if (err->tag) { entries_free(out); return -1; }
    return 0;
}

static int not_yet(Err *err, const char *format) { return fail(err, I_BAD_CONTENT, "%s files cannot be imported yet", format); }

int import_2fas(const char *contents, const char *password, Entries *out, Err *err) { (void)contents; (void)password; (void)out; return not_yet(err, "2FAS"); }
int import_aegis_json(const char *contents, const char *password, Entries *out, Err *err) { (void)contents; (void)password; (void)out; return not_yet(err, "Aegis JSON"); }
int import_aegis_txt(const char *contents, Entries *out, Err *err) { (void)contents; (void)out; return not_yet(err, "Aegis text"); }
int import_bitwarden_csv(const char *contents, Entries *out, Err *err) { (void)contents; (void)out; return not_yet(err, "Bitwarden CSV"); }
int import_bitwarden_json(const char *contents, Entries *out, Err *err) { (void)contents; (void)out; return not_yet(err, "Bitwarden JSON"); }
int import_ente_encrypted(const char *contents, const char *password, Entries *out, Err *err) { (void)contents; (void)password; (void)out; return not_yet(err, "Ente encrypted"); }
int import_ente_txt(const char *contents, Entries *out, Err *err) { (void)contents; (void)out; return not_yet(err, "Ente text"); }
int import_google_qr(const char *contents, Entries *out, Err *err) { (void)contents; (void)out; return not_yet(err, "Google Authenticator migration"); }
int import_lastpass_json(const char *contents, Entries *out, Err *err) { (void)contents; (void)out; return not_yet(err, "LastPass JSON"); }
int import_pass_zip(const uint8_t *bytes, size_t len, Entries *out, Err *err) { (void)bytes; (void)len; (void)out; return not_yet(err, "Pass zip"); }
