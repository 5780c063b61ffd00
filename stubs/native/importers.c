/* Stand-in for the app's native library: the importers, one function per file format. Entries
 * that a file holds but that cannot be made (HOTP, a bad secret...) are left out; a file of
 * which no entry could be made answers BadContent with the first such error. */
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <cjson/cJSON.h>
#include <minizip/unzip.h>
#include <openssl/crypto.h>
#include <openssl/evp.h>
#include <sodium.h>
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

/* ---- shared helpers ---- */

static cJSON *jget(const cJSON *o, const char *key) { return cJSON_GetObjectItemCaseSensitive(o, key); }
static const char *jstr(const cJSON *o, const char *key) { return cJSON_GetStringValue(jget(o, key)); }
static int jint(const cJSON *o, const char *key) { const cJSON *v = jget(o, key); return cJSON_IsNumber(v) ? v->valueint : 0; }
static int missing(const char *password) { return !password || !*password; }

/* Drops the entry just added when it failed; the first such error is kept for an empty result. */
static void keep(Entries *out, Err *skipped, const Err *err) {
    if (!err->tag) return;
    entry_free(&out->items[--out->n]);
    if (!skipped->tag) *skipped = *err;
}

static int done(const Entries *out, const Err *skipped, Err *err) {
    return !out->n && skipped->tag ? fail(err, I_BAD_CONTENT, "%s", skipped->msg) : 0;
}

/* An entry from separate fields; type, algorithm, digits and period default to totp, SHA1, 6 and 30. */
static void add_fields(Entries *out, Err *skipped, const char *type, const char *name, const char *issuer, const char *secret,
                       const char *algorithm, int digits, int period, const char *note) {
    Err err = {0};
    Entry *e = entries_add(out);
    new_id(e);
    e->type = !type || !strcasecmp(type, "totp") ? TYPE_TOTP : !strcasecmp(type, "steam") ? TYPE_STEAM : 0;
    e->algorithm = !algorithm || !*algorithm || !strcasecmp(algorithm, "SHA1") ? ALG_SHA1 : !strcasecmp(algorithm, "SHA256") ? ALG_SHA256
                 : !strcasecmp(algorithm, "SHA512") ? ALG_SHA512 : 0;
    e->digits = (uint8_t)(e->type == TYPE_STEAM ? 5 : digits ? digits : 6);
    e->period = (uint16_t)(period ? period : 30);
    e->name = xstrdup(name && *name ? name : issuer ? issuer : "");
    e->issuer = xstrdup(issuer ? issuer : "");
    e->secret = xstrdup(secret);
    e->note = note && *note ? xstrdup(note) : NULL;
    if (!e->type) fail(&err, I_BAD_CONTENT, "%s entries are not supported", type);
    else if (!secret) fail(&err, I_BAD_CONTENT, "an entry has no secret");
    else entry_check(e, &err);
    keep(out, skipped, &err);
}

/* An otpauth:// or steam:// URI, or a bare secret; name and issuer stand in for what it lacks. */
static void add_otp(Entries *out, Err *skipped, const char *value, const char *name, const char *issuer) {
    if (!value || !strstr(value, "://")) { add_fields(out, skipped, NULL, name, issuer, value, NULL, 0, 0, NULL); return; }
    Err err = {0};
    Entry *e = entries_add(out);
    if (entry_from_uri(value, e, &err) && err.tag == E_INVALID_NAME && name && *name) {
        free(e->name); e->name = xstrdup(name); err.tag = 0; entry_check(e, &err);
    }
    if (!err.tag && !*e->issuer && issuer) { free(e->issuer); e->issuer = xstrdup(issuer); }
    keep(out, skipped, &err);
}

/* One URI a line (blank lines skipped). */
static int import_lines(const char *text, Entries *out, Err *err) {
    Err skipped = {0};
    for (const char *p = text; *p; p += *p != 0) {
        size_t n = strcspn(p, "\r\n");
        while (n && (*p == ' ' || *p == '\t')) { p++; n--; }
        size_t m = n;
        while (m && (p[m - 1] == ' ' || p[m - 1] == '\t')) m--;
        if (m) {
            Err e = {0};
            char *line = strndup(p, m);
            entry_from_uri(line, entries_add(out), &e);
            keep(out, &skipped, &e);
            free(line);
        }
        p += n;
    }
    return done(out, &skipped, err);
}

/* AES-256-GCM with a 12-byte nonce and a 16-byte tag given apart from the ciphertext. */
static int gcm_open(const uint8_t *key, const uint8_t *nonce, size_t nonce_n, const uint8_t *in, size_t n, const uint8_t *tag,
                    size_t tag_n, uint8_t **out, size_t *outn) {
    if (!key || !nonce || nonce_n != 12 || !in || !tag || tag_n != 16) return -1;
    uint8_t *buf = malloc(n + 28);
    memcpy(buf, nonce, 12); memcpy(buf + 12, in, n); memcpy(buf + 12 + n, tag, 16);
    int rc = aes_gcm_decrypt(key, buf, n + 28, out, outn);
    free(buf);
    return rc;
}

static uint8_t *hex(const char *s, size_t *n) {
    long len = 0;
    uint8_t *b = s ? OPENSSL_hexstr2buf(s, &len) : NULL;
    *n = (size_t)len;
    return b;
}

/* ---- the formats ---- */

/* {"services":[{"name","secret","otp":{"account","issuer","digits","period","algorithm","tokenType"}}]}; encrypted,
 * "servicesEncrypted" is "ciphertext+tag:salt:iv" in base64, AES-256-GCM under PBKDF2-SHA256 (10000 rounds). */
int import_2fas(const char *contents, const char *password, Entries *out, Err *err) {
    cJSON *doc = cJSON_Parse(contents), *plain = NULL, *s;
    const cJSON *services = jget(doc, "services");
    const char *sealed = jstr(doc, "servicesEncrypted");
    if (!cJSON_IsObject(doc)) fail(err, I_BAD_CONTENT, "not a 2FAS backup");
    else if (sealed && *sealed) {
        char *parts = strdup(sealed), *salt64 = strchr(parts, ':'), *iv64 = salt64 ? strchr(salt64 + 1, ':') : NULL;
        uint8_t key[32], *ct = NULL, *salt = NULL, *iv = NULL, *text = NULL;
        size_t ctn = 0, saltn = 0, ivn = 0, textn = 0;
        if (salt64) *salt64++ = 0;
        if (iv64) *iv64++ = 0;
        if (missing(password)) fail(err, I_MISSING_PASSWORD, "the backup is encrypted");
        else if (!iv64 || !(ct = b64_decode(parts, &ctn)) || ctn < 16 || !(salt = b64_decode(salt64, &saltn)) || !(iv = b64_decode(iv64, &ivn)))
            fail(err, I_BAD_CONTENT, "the encrypted backup is damaged");
        else if (!PKCS5_PBKDF2_HMAC(password, (int)strlen(password), salt, (int)saltn, 10000, EVP_sha256(), 32, key))
            fail(err, I_DECRYPTION_FAILED, "key derivation failed");
        else if (gcm_open(key, iv, ivn, ct, ctn - 16, ct + ctn - 16, 16, &text, &textn)) fail(err, I_BAD_PASSWORD, "wrong password");
        else if (!cJSON_IsArray(services = plain = cJSON_ParseWithLength((char *)text, textn))) fail(err, I_DECRYPTION_FAILED, "the decrypted backup is damaged");
        free(parts); free(ct); free(salt); free(iv); free(text);
    }
    if (!err->tag && !cJSON_IsArray(services)) fail(err, I_BAD_CONTENT, "the backup has no services");
    Err skipped = {0};
    if (!err->tag) cJSON_ArrayForEach(s, services) {
        const cJSON *otp = jget(s, "otp");
        const char *type = jstr(otp, "tokenType"), *issuer = jstr(otp, "issuer");
        add_fields(out, &skipped, type ? type : "totp", jstr(otp, "account"), issuer && *issuer ? issuer : jstr(s, "name"), jstr(s, "secret"),
                   jstr(otp, "algorithm"), jint(otp, "digits"), jint(otp, "period"), NULL);
    }
    cJSON_Delete(doc); cJSON_Delete(plain);
    return err->tag ? -1 : done(out, &skipped, err);
}

/* Aegis vault: {"header":{"slots","params"},"db":{"entries":[{"type","name","issuer","note","info":{"secret","algo",
 * "digits","period"}}]}}; encrypted, "db" is base64 AES-256-GCM under the master key, which each password slot
 * (type 1) holds sealed under scrypt(password, salt, n, r, p). */
int import_aegis_json(const char *contents, const char *password, Entries *out, Err *err) {
    cJSON *doc = cJSON_Parse(contents), *plain = NULL, *e;
    const cJSON *header = jget(doc, "header"), *db = jget(doc, "db"), *slot;
    if (!cJSON_IsObject(doc)) fail(err, I_BAD_CONTENT, "not an Aegis vault");
    else if (cJSON_IsString(db)) {
        uint8_t master[32], *text = NULL;
        size_t textn = 0;
        int found = 0;
        if (missing(password)) fail(err, I_MISSING_PASSWORD, "the vault is encrypted");
        else cJSON_ArrayForEach(slot, jget(header, "slots")) {
            if (found || jint(slot, "type") != 1) continue;
            const cJSON *kp = jget(slot, "key_params");
            size_t saltn, nn, kn, tn, mn = 0;
            uint8_t key[32], *salt = hex(jstr(slot, "salt"), &saltn), *nonce = hex(jstr(kp, "nonce"), &nn);
            uint8_t *sealed = hex(jstr(slot, "key"), &kn), *tag = hex(jstr(kp, "tag"), &tn), *m = NULL;
            if (salt && EVP_PBE_scrypt(password, strlen(password), salt, saltn, (uint64_t)jint(slot, "n"), (uint64_t)jint(slot, "r"),
                                       (uint64_t)jint(slot, "p"), (uint64_t)1 << 30, key, 32)
                && !gcm_open(key, nonce, nn, sealed, kn, tag, tn, &m, &mn) && mn == 32) { memcpy(master, m, 32); found = 1; }
            OPENSSL_free(salt); OPENSSL_free(nonce); OPENSSL_free(sealed); OPENSSL_free(tag); free(m);
        }
        if (!err->tag && !found) fail(err, I_BAD_PASSWORD, "no password slot opens with this password");
        if (!err->tag) {
            const cJSON *params = jget(header, "params");
            size_t nn, tn, ctn = 0;
            uint8_t *nonce = hex(jstr(params, "nonce"), &nn), *tag = hex(jstr(params, "tag"), &tn), *ct = b64_decode(db->valuestring, &ctn);
            if (gcm_open(master, nonce, nn, ct, ctn, tag, tn, &text, &textn)) fail(err, I_DECRYPTION_FAILED, "the vault does not decrypt");
            else db = plain = cJSON_ParseWithLength((char *)text, textn);
            OPENSSL_free(nonce); OPENSSL_free(tag); free(ct); free(text);
        }
    }
    if (!err->tag && !cJSON_IsArray(jget(db, "entries"))) fail(err, I_BAD_CONTENT, "the vault has no entries");
    Err skipped = {0};
    if (!err->tag) cJSON_ArrayForEach(e, jget(db, "entries")) {
        const cJSON *info = jget(e, "info");
        add_fields(out, &skipped, jstr(e, "type"), jstr(e, "name"), jstr(e, "issuer"), jstr(info, "secret"), jstr(info, "algo"),
                   jint(info, "digits"), jint(info, "period"), jstr(e, "note"));
    }
    cJSON_Delete(doc); cJSON_Delete(plain);
    return err->tag ? -1 : done(out, &skipped, err);
}

int import_aegis_txt(const char *contents, Entries *out, Err *err) { return import_lines(contents, out, err); }

int import_ente_txt(const char *contents, Entries *out, Err *err) { return import_lines(contents, out, err); }

/* {"kdfParams":{"memLimit","opsLimit","salt"},"encryptedData","encryptionNonce"} (base64): the URI lines sealed with
 * libsodium's XChaCha20-Poly1305 secretstream under an Argon2id key. */
int import_ente_encrypted(const char *contents, const char *password, Entries *out, Err *err) {
    cJSON *doc = cJSON_Parse(contents);
    const cJSON *kdf = jget(doc, "kdfParams"), *mem = jget(kdf, "memLimit"), *ops = jget(kdf, "opsLimit");
    size_t saltn = 0, datan = 0, headn = 0;
    uint8_t key[32], *salt = b64_decode(jstr(kdf, "salt"), &saltn), *data = b64_decode(jstr(doc, "encryptedData"), &datan);
    uint8_t *head = b64_decode(jstr(doc, "encryptionNonce"), &headn), *text = NULL;
    unsigned long long textn = 0;
    crypto_secretstream_xchacha20poly1305_state st;
    if (sodium_init() < 0) fail(err, I_DECRYPTION_FAILED, "libsodium did not start");
    else if (!cJSON_IsNumber(mem) || !cJSON_IsNumber(ops) || !salt || saltn != crypto_pwhash_SALTBYTES || !data
             || datan < crypto_secretstream_xchacha20poly1305_ABYTES || !head || headn != crypto_secretstream_xchacha20poly1305_HEADERBYTES)
        fail(err, I_BAD_CONTENT, "not an Ente encrypted export");
    else if (missing(password)) fail(err, I_MISSING_PASSWORD, "the export is encrypted");
    else if (crypto_pwhash(key, 32, password, strlen(password), salt, (unsigned long long)ops->valuedouble, (size_t)mem->valuedouble,
                           crypto_pwhash_ALG_ARGON2ID13))
        fail(err, I_DECRYPTION_FAILED, "key derivation failed");
    else if (crypto_secretstream_xchacha20poly1305_init_pull(&st, head, key)
             || crypto_secretstream_xchacha20poly1305_pull(&st, text = malloc(datan), &textn, NULL, data, datan, NULL, 0))
        fail(err, I_BAD_PASSWORD, "wrong password");
    else { text[textn] = 0; import_lines((char *)text, out, err); }
    cJSON_Delete(doc); free(salt); free(data); free(head); free(text);
    return err->tag ? -1 : 0;
}

/* {"items":[{"name","login":{"username","totp"}}]} */
int import_bitwarden_json(const char *contents, Entries *out, Err *err) {
    cJSON *doc = cJSON_Parse(contents), *item;
    Err skipped = {0};
    if (!cJSON_IsArray(jget(doc, "items"))) fail(err, I_BAD_CONTENT, "%s", cJSON_IsTrue(jget(doc, "encrypted")) ? "encrypted exports are not supported" : "not a Bitwarden export");
    else cJSON_ArrayForEach(item, jget(doc, "items")) {
        const cJSON *login = jget(item, "login");
        const char *totp = jstr(login, "totp"), *user = jstr(login, "username");
        if (totp && *totp) add_otp(out, &skipped, totp, user && *user ? user : jstr(item, "name"), jstr(item, "name"));
    }
    cJSON_Delete(doc);
    return err->tag ? -1 : done(out, &skipped, err);
}

/* Splits one RFC 4180 field off the text at *pp, in place; *end tells that it closed its row. */
static char *csv_field(char **pp, int *end) {
    char *p = *pp, *o = p, *field = p;
    int quoted = *p == '"';
    for (p += quoted; *p; p++) {
        if (quoted && *p == '"' && p[1] != '"') { quoted = 0; continue; }
        if (quoted && *p == '"') p++;
        else if (!quoted && (*p == ',' || *p == '\n' || *p == '\r')) break;
        *o++ = *p;
    }
    *end = *p != ',';
    char *next = p + (*p == '\r');
    next += *next == '\n' || *p == ',';
    *o = 0;
    *pp = next;
    return field;
}

/* Header row with the columns name, login_username and login_totp; then one item a row. */
int import_bitwarden_csv(const char *contents, Entries *out, Err *err) {
    char *text = strdup(contents), *p = text, *row[64];
    int name = -1, user = -1, totp = -1, n = 0, end = 0;
    Err skipped = {0};
    for (; *p && !end; n++) {
        char *f = csv_field(&p, &end);
        if (n >= 64) continue;
        if (!strcmp(f, "name")) name = n;
        else if (!strcmp(f, "login_username")) user = n;
        else if (!strcmp(f, "login_totp")) totp = n;
    }
    if (name < 0 || totp < 0) fail(err, I_BAD_CONTENT, "not a Bitwarden CSV export");
    else while (*p) {
        for (n = 0, end = 0; *p && !end; n++) { char *f = csv_field(&p, &end); if (n < 64) row[n] = f; }
        if (totp < n && *row[totp]) {
            const char *item = name < n ? row[name] : NULL, *u = user >= 0 && user < n ? row[user] : NULL;
            add_otp(out, &skipped, row[totp], u && *u ? u : item, item);
        }
    }
    free(text);
    return err->tag ? -1 : done(out, &skipped, err);
}

static char *base32_encode(const uint8_t *p, size_t n) {
    static const char alphabet[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    char *s = malloc(n * 8 / 5 + 2), *o = s;
    uint32_t buf = 0;
    int bits = 0;
    for (size_t i = 0; i < n; i++) {
        buf = buf << 8 | p[i];
        for (bits += 8; bits >= 5;) *o++ = alphabet[(buf >> (bits -= 5)) & 31];
    }
    if (bits) *o++ = alphabet[(buf << (5 - bits)) & 31];
    *o = 0;
    return s;
}

/* Protocol buffers: the next field of a message; 1 with a number in *v, 2 with a length-delimited *sub, 0 at its end,
 * -1 when broken. */
typedef struct { const uint8_t *p, *end; } Pb;
static int pb_varint(Pb *b, uint64_t *v) {
    *v = 0;
    for (int shift = 0; b->p < b->end && shift < 64; shift += 7) {
        uint8_t c = *b->p++;
        *v |= (uint64_t)(c & 0x7f) << shift;
        if (!(c & 0x80)) return 0;
    }
    return -1;
}
static int pb_next(Pb *b, int *field, uint64_t *v, Pb *sub) {
    uint64_t key;
    if (b->p >= b->end) return 0;
    if (pb_varint(b, &key)) return -1;
    *field = (int)(key >> 3);
    switch (key & 7) {
    case 0: return pb_varint(b, v) ? -1 : 1;
    case 1: case 5: { size_t n = (key & 7) == 1 ? 8 : 4; if ((size_t)(b->end - b->p) < n) return -1; b->p += n; *v = 0; return 1; }
    case 2: if (pb_varint(b, v) || *v > (uint64_t)(b->end - b->p)) return -1; sub->p = b->p; sub->end = b->p += *v; return 2;
    default: return -1;
    }
}

/* otpauth-migration://offline?data=<base64 MigrationPayload>: repeated OtpParameters (1) {secret bytes (1), name (2),
 * issuer (3), algorithm (4: SHA1, SHA256, SHA512, MD5), digits (5: 6, 8), type (6: HOTP, TOTP)}. */
int import_google_qr(const char *contents, Entries *out, Err *err) {
    static const char *algorithms[] = { "SHA1", "SHA1", "SHA256", "SHA512", "MD5" };
    const char *data = strncasecmp(contents, "otpauth-migration://", 20) ? NULL : strstr(contents, "data=");
    size_t len = data ? strcspn(data += 5, "&") : 0, n = 0;
    char *b64 = malloc(len + 1), *o = b64;
    for (size_t i = 0; i < len; i++) {
        if (data[i] == '%' && i + 2 < len) { char h[3] = { data[i + 1], data[i + 2], 0 }; *o++ = (char)strtol(h, NULL, 16); i += 2; }
        else *o++ = data[i];
    }
    *o = 0;
    uint8_t *bytes = b64_decode(b64, &n);
    Pb msg = { bytes, bytes + n }, sub, f;
    Err skipped = {0};
    int field, rc = bytes ? 1 : -1;
    uint64_t v;
    while (rc > 0 && (rc = pb_next(&msg, &field, &v, &sub)) > 0) {
        if (field != 1 || rc != 2) continue;
        char *secret = NULL, *name = NULL, *issuer = NULL;
        int alg = 0, digits = 0, type = 0;
        while ((rc = pb_next(&sub, &field, &v, &f)) > 0) {
            char **s = field == 1 ? &secret : field == 2 ? &name : field == 3 ? &issuer : NULL;
            if (s && rc == 2) { free(*s); *s = field == 1 ? base32_encode(f.p, (size_t)(f.end - f.p)) : strndup((const char *)f.p, (size_t)(f.end - f.p)); }
            else if (field == 4) alg = v < 5 ? (int)v : 4;
            else if (field == 5) digits = v == 2 ? 8 : 6;
            else if (field == 6) type = (int)v;
        }
        if (!rc) {
            char *colon = name ? strchr(name, ':') : NULL, *label = colon ? colon + 1 : name;
            if (colon && (!issuer || !*issuer)) { free(issuer); issuer = strndup(name, (size_t)(colon - name)); }
            while (label && *label == ' ') label++;
            add_fields(out, &skipped, type == 1 ? "HOTP" : "totp", label, issuer, secret, algorithms[alg], digits, 30, NULL);
            rc = 1;
        }
        free(secret); free(name); free(issuer);
    }
    free(b64); free(bytes);
    if (rc < 0) return fail(err, I_BAD_CONTENT, "not a Google Authenticator migration code");
    return done(out, &skipped, err);
}

/* {"accounts":[{"issuerName","userName","secret","timeStep","digits","algorithm"}]} */
int import_lastpass_json(const char *contents, Entries *out, Err *err) {
    cJSON *doc = cJSON_Parse(contents), *a;
    Err skipped = {0};
    if (!cJSON_IsArray(jget(doc, "accounts"))) fail(err, I_BAD_CONTENT, "not a LastPass Authenticator export");
    else cJSON_ArrayForEach(a, jget(doc, "accounts"))
        add_fields(out, &skipped, NULL, jstr(a, "userName"), jstr(a, "issuerName"), jstr(a, "secret"), jstr(a, "algorithm"),
                   jint(a, "digits"), jint(a, "timeStep"), NULL);
    cJSON_Delete(doc);
    return err->tag ? -1 : done(out, &skipped, err);
}

/* minizip reads the zip from memory through these. */
typedef struct { const uint8_t *p; size_t n, pos; } Mem;
static voidpf mem_open(voidpf m, const char *name, int mode) { (void)name; (void)mode; return m; }
static uLong mem_read(voidpf o, voidpf s, void *buf, uLong n) {
    Mem *m = s; (void)o;
    if (n > m->n - m->pos) n = (uLong)(m->n - m->pos);
    memcpy(buf, m->p + m->pos, n);
    m->pos += n;
    return n;
}
static long mem_tell(voidpf o, voidpf s) { (void)o; return (long)((Mem *)s)->pos; }
static long mem_seek(voidpf o, voidpf s, uLong off, int origin) {
    Mem *m = s; (void)o;
    size_t base = origin == ZLIB_FILEFUNC_SEEK_SET ? 0 : origin == ZLIB_FILEFUNC_SEEK_CUR ? m->pos : m->n;
    if (base + off > m->n) return -1;
    m->pos = base + off;
    return 0;
}
static int mem_close(voidpf o, voidpf s) { (void)o; (void)s; return 0; }

/* A zip holding one JSON: {"encrypted":false,"vaults":{"<id>":{"items":[{"data":{"metadata":{"name"},
 * "content":{"totpUri"},"extraFields":[{"type":"totp","data":{"totpUri"}}]}}]}}}. */
int import_pass_zip(const uint8_t *bytes, size_t len, Entries *out, Err *err) {
    Mem mem = { bytes, len, 0 };
    zlib_filefunc_def io = { mem_open, mem_read, NULL, mem_tell, mem_seek, mem_close, mem_close, &mem };
    unzFile z = unzOpen2("", &io);
    char name[512], *json = NULL;
    unz_file_info info;
    for (int rc = z ? unzGoToFirstFile(z) : -1; rc == UNZ_OK && !json; rc = unzGoToNextFile(z)) {
        size_t n;
        if (unzGetCurrentFileInfo(z, &info, name, sizeof name, NULL, 0, NULL, 0) != UNZ_OK || (n = strlen(name)) < 5 || strcmp(name + n - 5, ".json")) continue;
        json = malloc(info.uncompressed_size + 1);
        int got = unzOpenCurrentFile(z) == UNZ_OK ? unzReadCurrentFile(z, json, (unsigned)info.uncompressed_size) : -1;
        unzCloseCurrentFile(z);
        if (got < 0) { free(json); json = NULL; break; }
        json[got] = 0;
    }
    if (z) unzClose(z);
    cJSON *doc = json ? cJSON_Parse(json) : NULL, *vault, *item, *field;
    free(json);
    Err skipped = {0};
    if (!cJSON_IsObject(jget(doc, "vaults"))) fail(err, I_BAD_CONTENT, "%s", cJSON_IsTrue(jget(doc, "encrypted")) ? "encrypted exports are not supported" : "not a password app export");
    else cJSON_ArrayForEach(vault, jget(doc, "vaults")) cJSON_ArrayForEach(item, jget(vault, "items")) {
        const cJSON *data = jget(item, "data");
        const char *title = jstr(jget(data, "metadata"), "name"), *uri = jstr(jget(data, "content"), "totpUri");
        if (uri && *uri) add_otp(out, &skipped, uri, title, title);
        cJSON_ArrayForEach(field, jget(data, "extraFields"))
            if ((uri = jstr(jget(field, "data"), "totpUri")) && *uri) add_otp(out, &skipped, uri, title, title);
    }
    cJSON_Delete(doc);
    return err->tag ? -1 : done(out, &skipped, err);
}
