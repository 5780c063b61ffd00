/* Stand-in for the app's native library: entries (otpauth URIs, checks, JSON), their codes
 * (RFC 4226/6238 and Steam Guard), AES-256-GCM, and this app's export format. */
#include <argon2.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <cjson/cJSON.h>
#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <openssl/rand.h>
#include "standin.h"

static const char *ALGORITHMS[] = { NULL, "SHA1", "SHA256", "SHA512" };
static const char *TYPES[] = { NULL, "totp", "steam" };

static int name_index(const char **names, int n, const char *s) {
    for (int i = 1; s && i < n; i++) if (!strcasecmp(names[i], s)) return i;
    return 0;
}

/* RFC 4648 base32; spaces, dashes and padding are skipped, case is ignored. */
uint8_t *base32_decode(const char *s, size_t *len) {
    uint8_t *out = malloc(strlen(s) * 5 / 8 + 1);
    uint32_t buf = 0;
    int bits = 0;
    size_t n = 0;
    for (; *s; s++) {
        if (*s == ' ' || *s == '-' || *s == '=') continue;
        int c = toupper((unsigned char)*s);
        int v = c >= 'A' && c <= 'Z' ? c - 'A' : c >= '2' && c <= '7' ? c - '2' + 26 : -1;
        if (v < 0) { free(out); return NULL; }
        buf = (buf << 5 | (uint32_t)v) & 0xffff;
        if ((bits += 5) >= 8) out[n++] = (uint8_t)(buf >> (bits -= 8));
    }
    if (!n) { free(out); return NULL; }
    *len = n;
    return out;
}

void new_id(Entry *e) {
    uint8_t b[16];
    RAND_bytes(b, 16);
    b[6] = (b[6] & 0x0f) | 0x40;
    b[8] = (b[8] & 0x3f) | 0x80;
    free(e->id);
    e->id = malloc(37);
    snprintf(e->id, 37, "%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x%02x-%02x%02x%02x%02x%02x%02x",
             b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15]);
}

/* Validates an entry and stores its secret upper-case without spaces or padding. */
int entry_check(Entry *e, Err *err) {
    if (!e->name || !*e->name) return fail(err, E_INVALID_NAME, "the name is empty");
    size_t n = 0;
    uint8_t *key = e->secret ? base32_decode(e->secret, &n) : NULL;
    if (!key) return fail(err, E_INVALID_SECRET, "the secret is not base32");
    free(key);
    char *p = e->secret;
    for (char *s = e->secret; *s; s++) if (*s != ' ' && *s != '-' && *s != '=') *p++ = (char)toupper((unsigned char)*s);
    *p = 0;
    if (!e->issuer) e->issuer = xstrdup("");
    if (e->type != TYPE_TOTP && e->type != TYPE_STEAM) return fail(err, E_PARSE, "unknown entry type");
    if (e->algorithm < ALG_SHA1 || e->algorithm > ALG_SHA512) return fail(err, E_PARSE, "unknown algorithm");
    if (!e->period) return fail(err, E_PARSE, "the period must be positive");
    if (e->type == TYPE_TOTP && (e->digits < 6 || e->digits > 8)) return fail(err, E_PARSE, "digits must be 6 to 8");
    return 0;
}

int entry_code(const Entry *e, uint64_t time, char out[16], Err *err) {
    size_t n;
    uint8_t *key = base32_decode(e->secret, &n);
    if (!key || !e->period || (e->type != TYPE_STEAM && (e->digits < 1 || e->digits > 9))) { free(key); return fail(err, E_CODE_GENERATION, "cannot make a code for entry %s", e->id); }
    uint64_t counter = time / e->period;
    uint8_t msg[8], mac[EVP_MAX_MD_SIZE];
    unsigned len = 0;
    for (int i = 0; i < 8; i++) msg[i] = (uint8_t)(counter >> (56 - 8 * i));
    const EVP_MD *md = e->algorithm == ALG_SHA256 ? EVP_sha256() : e->algorithm == ALG_SHA512 ? EVP_sha512() : EVP_sha1();
    HMAC(md, key, (int)n, msg, 8, mac, &len);
    free(key);
    int off = mac[len - 1] & 0x0f;
    uint32_t v = (uint32_t)(mac[off] & 0x7f) << 24 | (uint32_t)mac[off + 1] << 16 | (uint32_t)mac[off + 2] << 8 | mac[off + 3];
    if (e->type == TYPE_STEAM) {
        static const char alphabet[] = "23456789BCDFGHJKMNPQRTVWXY";
        for (int i = 0; i < 5; i++, v /= 26) out[i] = alphabet[v % 26];
        out[5] = 0;
    } else {
        uint32_t mod = 1;
        for (int i = 0; i < e->digits; i++) mod *= 10;
        snprintf(out, 16, "%0*u", e->digits % 10, v % mod);
    }
    return 0;
}

static char *pct_decode(const char *s, size_t n) {
    char *out = malloc(n + 1), *o = out;
    for (size_t i = 0; i < n; i++) {
        if (s[i] == '%' && i + 2 < n && isxdigit((unsigned char)s[i + 1]) && isxdigit((unsigned char)s[i + 2])) {
            char hex[3] = { s[i + 1], s[i + 2], 0 };
            *o++ = (char)strtol(hex, NULL, 16);
            i += 2;
        } else {
            *o++ = s[i];
        }
    }
    *o = 0;
    return out;
}

static char *trimmed(const char *s, size_t n) {
    while (n && isspace((unsigned char)*s)) { s++; n--; }
    while (n && isspace((unsigned char)s[n - 1])) n--;
    return strndup(s, n);
}

static int number(const char *s, long min, long max, long *out) {
    char *end;
    long v = strtol(s, &end, 10);
    if (!*s || *end || v < min || v > max) return -1;
    *out = v;
    return 0;
}

/* otpauth://totp/ISSUER:NAME?secret=..&issuer=..&algorithm=..&digits=..&period=.., otpauth://steam/..
 * and steam://SECRET. */
int entry_from_uri(const char *uri, Entry *e, Err *err) {
    e->period = 30; e->digits = 6; e->algorithm = ALG_SHA1; e->type = TYPE_TOTP;
    new_id(e);
    if (!strncasecmp(uri, "steam://", 8)) {
        e->type = TYPE_STEAM; e->digits = 5;
        e->name = xstrdup("Steam"); e->issuer = xstrdup("Steam"); e->secret = xstrdup(uri + 8);
        return entry_check(e, err);
    }
    if (strncasecmp(uri, "otpauth://", 10)) return fail(err, E_UNSUPPORTED_URI, "not an otpauth URI");
    const char *type = uri + 10, *slash = strchr(type, '/');
    if (!slash) return fail(err, E_PARSE, "the URI has no label");
    char *t = strndup(type, (size_t)(slash - type));
    e->type = name_index(TYPES, 3, t);
    free(t);
    if (!e->type) return fail(err, E_UNSUPPORTED_URI, "only totp and steam URIs are supported");
    if (e->type == TYPE_STEAM) { e->digits = 5; e->issuer = xstrdup("Steam"); }
    const char *query = strchr(slash, '?');
    size_t label_len = query ? (size_t)(query - slash - 1) : strlen(slash + 1);
    char *label = pct_decode(slash + 1, label_len), *colon = strchr(label, ':');
    e->name = trimmed(colon ? colon + 1 : label, strlen(colon ? colon + 1 : label));
    if (colon) { free(e->issuer); e->issuer = trimmed(label, (size_t)(colon - label)); }
    free(label);
    for (const char *p = query ? query + 1 : ""; *p;) {
        size_t len = strcspn(p, "&");
        char *pair = strndup(p, len), *eq = strchr(pair, '=');
        char *value = eq ? pct_decode(eq + 1, strlen(eq + 1)) : xstrdup("");
        if (eq) *eq = 0;
        long v = 0;
        if (!strcasecmp(pair, "secret")) { free(e->secret); e->secret = value; value = NULL; }
        else if (!strcasecmp(pair, "issuer")) { free(e->issuer); e->issuer = value; value = NULL; }
        else if (!strcasecmp(pair, "algorithm")) { if (!(e->algorithm = name_index(ALGORITHMS, 4, value))) fail(err, E_PARSE, "unknown algorithm %s", value); }
        else if (!strcasecmp(pair, "digits")) { if (number(value, 1, 10, &v)) fail(err, E_PARSE, "bad digits %s", value); else e->digits = (uint8_t)v; }
        else if (!strcasecmp(pair, "period")) { if (number(value, 1, 65535, &v)) fail(err, E_PARSE, "bad period %s", value); else e->period = (uint16_t)v; }
        free(pair); free(value);
        if (err->tag) return -1;
        p += len + (p[len] == '&');
    }
    if (!e->secret) return fail(err, E_INVALID_SECRET, "the URI has no secret");
    return entry_check(e, err);
}

cJSON *entry_to_json(const Entry *e) {
    cJSON *o = cJSON_CreateObject();
    cJSON_AddStringToObject(o, "id", e->id);
    cJSON_AddStringToObject(o, "name", e->name);
    cJSON_AddStringToObject(o, "issuer", e->issuer);
    cJSON_AddStringToObject(o, "secret", e->secret);
    cJSON_AddNumberToObject(o, "period", e->period);
    cJSON_AddNumberToObject(o, "digits", e->digits);
    cJSON_AddStringToObject(o, "algorithm", e->algorithm >= ALG_SHA1 && e->algorithm <= ALG_SHA512 ? ALGORITHMS[e->algorithm] : "");
    if (e->note) cJSON_AddStringToObject(o, "note", e->note);
    cJSON_AddStringToObject(o, "type", e->type == TYPE_STEAM ? "steam" : "totp");
    return o;
}

char *entry_to_json_text(const Entry *e) {
    cJSON *o = entry_to_json(e);
    char *s = cJSON_PrintUnformatted(o);
    cJSON_Delete(o);
    return s;
}

static char *json_str(const cJSON *o, const char *key) {
    const cJSON *v = cJSON_GetObjectItemCaseSensitive(o, key);
    return cJSON_IsString(v) ? xstrdup(v->valuestring) : NULL;
}

/* Fails with the given tag (a client or an import error) when a field is missing or wrong. */
int entry_from_json(const cJSON *o, Entry *e, Err *err, int tag) {
    if (!cJSON_IsObject(o)) return fail(err, tag, "an entry is not a JSON object");
    const cJSON *period = cJSON_GetObjectItemCaseSensitive(o, "period"), *digits = cJSON_GetObjectItemCaseSensitive(o, "digits");
    e->id = json_str(o, "id"); e->name = json_str(o, "name"); e->issuer = json_str(o, "issuer");
    e->secret = json_str(o, "secret"); e->note = json_str(o, "note");
    char *alg = json_str(o, "algorithm"), *type = json_str(o, "type");
    e->algorithm = name_index(ALGORITHMS, 4, alg);
    e->type = name_index(TYPES, 3, type);
    free(alg); free(type);
    if (!cJSON_IsNumber(period) || !cJSON_IsNumber(digits)) return fail(err, tag, "an entry has no period or digits");
    e->period = (uint16_t)period->valueint;
    e->digits = (uint8_t)digits->valueint;
    if (!e->id) new_id(e);
    Err check = {0};
    return entry_check(e, &check) ? fail(err, tag == E_SERIALIZATION ? check.tag : tag, "%s", check.msg) : 0;
}

int entry_from_json_text(const char *text, size_t len, Entry *e, Err *err) {
    cJSON *o = cJSON_ParseWithLength(text, len);
    int rc = o ? entry_from_json(o, e, err, E_SERIALIZATION) : fail(err, E_SERIALIZATION, "not a serialized entry");
    cJSON_Delete(o);
    return rc;
}

/* Output: a random 12-byte nonce, the ciphertext and the 16-byte tag. */
int aes_gcm_encrypt(const uint8_t key[32], const uint8_t *in, size_t n, uint8_t **out, size_t *outn) {
    uint8_t *o = malloc(n + 28);
    int len = 0;
    RAND_bytes(o, 12);
    EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
    EVP_EncryptInit_ex(c, EVP_aes_256_gcm(), NULL, key, o);
    EVP_EncryptUpdate(c, o + 12, &len, in, (int)n);
    EVP_EncryptFinal_ex(c, o + 12 + len, &len);
    EVP_CIPHER_CTX_ctrl(c, EVP_CTRL_GCM_GET_TAG, 16, o + 12 + n);
    EVP_CIPHER_CTX_free(c);
    *out = o;
    *outn = n + 28;
    return 0;
}

int aes_gcm_decrypt(const uint8_t key[32], const uint8_t *in, size_t n, uint8_t **out, size_t *outn) {
    if (n < 28) return -1;
    uint8_t *o = malloc(n - 28 + 1);
    int len = 0, ok;
    EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
    EVP_DecryptInit_ex(c, EVP_aes_256_gcm(), NULL, key, in);
    EVP_DecryptUpdate(c, o, &len, in + 12, (int)(n - 28));
    EVP_CIPHER_CTX_ctrl(c, EVP_CTRL_GCM_SET_TAG, 16, (void *)(in + n - 16));
    ok = EVP_DecryptFinal_ex(c, o + len, &len) > 0;
    EVP_CIPHER_CTX_free(c);
    if (!ok) { free(o); return -1; }
    o[n - 28] = 0;
    *out = o;
    *outn = n - 28;
    return 0;
}

/* The export key: Argon2id (t=2, m=19 MiB, p=1) of the password with a 16-byte salt. */
int derive_key(const char *password, const uint8_t *salt, size_t salt_len, uint8_t key[32]) {
    return argon2id_hash_raw(2, 19456, 1, password, strlen(password), salt, salt_len, key, 32) == ARGON2_OK ? 0 : -1;
}

char *b64_encode(const uint8_t *p, size_t n) {
    char *s = malloc(4 * ((n + 2) / 3) + 1);
    EVP_EncodeBlock((unsigned char *)s, p, (int)n);
    return s;
}

uint8_t *b64_decode(const char *s, size_t *n) {
    size_t len = s ? strlen(s) : 0;
    if (!len || len % 4) return NULL;
    uint8_t *out = malloc(len / 4 * 3 + 1);
    int got = EVP_DecodeBlock(out, (const unsigned char *)s, (int)len);
    if (got < 0) { free(out); return NULL; }
    *n = (size_t)got - (s[len - 1] == '=') - (s[len - 2] == '=');
    return out;
}

/* {"version":1,"entries":[...]}; with a password {"version":1,"kdf":"argon2id","salt":..,"content":..}
 * where content is that document sealed with AES-256-GCM, both in base64. */
char *export_entries(const Entries *l, const char *password, Err *err) {
    if (!l->n) { fail(err, E_NO_ENTRIES, "there are no entries to export"); return NULL; }
    cJSON *doc = cJSON_CreateObject();
    cJSON_AddNumberToObject(doc, "version", 1);
    cJSON *list = cJSON_AddArrayToObject(doc, "entries");
    for (size_t i = 0; i < l->n; i++) cJSON_AddItemToArray(list, entry_to_json(&l->items[i]));
    char *text = cJSON_Print(doc);
    cJSON_Delete(doc);
    if (!password) return text;
    uint8_t salt[16], key[32], *sealed;
    size_t n;
    RAND_bytes(salt, 16);
    if (derive_key(password, salt, 16, key)) { free(text); fail(err, E_UNKNOWN, "key derivation failed"); return NULL; }
    aes_gcm_encrypt(key, (uint8_t *)text, strlen(text), &sealed, &n);
    char *salt64 = b64_encode(salt, 16), *content64 = b64_encode(sealed, n);
    doc = cJSON_CreateObject();
    cJSON_AddNumberToObject(doc, "version", 1);
    cJSON_AddStringToObject(doc, "kdf", "argon2id");
    cJSON_AddStringToObject(doc, "salt", salt64);
    cJSON_AddStringToObject(doc, "content", content64);
    free(text); free(sealed); free(salt64); free(content64);
    text = cJSON_Print(doc);
    cJSON_Delete(doc);
    return text;
}
