/* Stand-in for the app's native library (C, built by Makefile): shared types of its files. */
#ifndef STANDIN_H
#define STANDIN_H
#include <stddef.h>
#include <stdint.h>

#define EXPORT __attribute__((visibility("default")))
#define U(x) uniffi_proton_authenticator_common_mobile_##x
#define F(x) ffi_proton_authenticator_common_mobile_##x

typedef struct { uint64_t capacity, len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

/* Error tags: AuthenticatorException (client, crypto, sync) and AuthenticatorImportException. */
enum { E_NO_ENTRIES = 1, E_UNSUPPORTED_URI, E_PARSE, E_SERIALIZATION, E_UNKNOWN, E_INVALID_NAME, E_INVALID_SECRET, E_CODE_GENERATION };
enum { I_BAD_CONTENT = 1, I_BAD_PASSWORD, I_MISSING_PASSWORD, I_DECRYPTION_FAILED };
typedef struct { int tag; char msg[256]; } Err;
int fail(Err *e, int tag, const char *fmt, ...);

enum { ALG_SHA1 = 1, ALG_SHA256, ALG_SHA512 };
enum { TYPE_TOTP = 1, TYPE_STEAM };
typedef struct {
    char *id, *name, *issuer, *secret;
    uint16_t period; uint8_t digits; int32_t algorithm;
    char *note; /* may be NULL */
    int32_t type;
} Entry;
typedef struct { Entry *items; size_t n; } Entries;

/* Big-endian reader and writer of the binding's buffers. */
typedef struct { const uint8_t *p; size_t len, pos; int bad; } Rd;
typedef struct { uint8_t *data; size_t len, cap; } Wr;
Rd rd_of(RustBuffer b);
int8_t rd_i8(Rd *r);
uint16_t rd_u16(Rd *r);
int32_t rd_i32(Rd *r);
int64_t rd_i64(Rd *r);
char *rd_str(Rd *r);
char *rd_opt_str(Rd *r);
uint8_t *rd_bytes(Rd *r, size_t *len);
void rd_entry(Rd *r, Entry *e);
void rd_entries(Rd *r, Entries *l);
void wr_i8(Wr *w, int8_t v);
void wr_u16(Wr *w, uint16_t v);
void wr_i32(Wr *w, int32_t v);
void wr_i64(Wr *w, int64_t v);
void wr_str(Wr *w, const char *s);
void wr_opt_str(Wr *w, const char *s);
void wr_bytes(Wr *w, const uint8_t *p, size_t n);
void wr_entry(Wr *w, const Entry *e);
void wr_entries(Wr *w, const Entries *l);
RustBuffer wr_done(Wr *w);

void entry_free(Entry *e);
void entries_free(Entries *l);
Entry *entries_add(Entries *l);
char *xstrdup(const char *s);

/* entries.c: the entry model and what the client does with it. */
uint8_t *base32_decode(const char *s, size_t *len);
int entry_check(Entry *e, Err *err);
int entry_code(const Entry *e, uint64_t time, char out[16], Err *err);
int entry_from_uri(const char *uri, Entry *e, Err *err);
struct cJSON;
struct cJSON *entry_to_json(const Entry *e);
int entry_from_json(const struct cJSON *o, Entry *e, Err *err, int tag);
char *entry_to_json_text(const Entry *e);
int entry_from_json_text(const char *text, size_t len, Entry *e, Err *err);
void new_id(Entry *e);
int aes_gcm_encrypt(const uint8_t key[32], const uint8_t *in, size_t n, uint8_t **out, size_t *outn);
int aes_gcm_decrypt(const uint8_t key[32], const uint8_t *in, size_t n, uint8_t **out, size_t *outn);
int derive_key(const char *password, const uint8_t *salt, size_t salt_len, uint8_t key[32]);
char *b64_encode(const uint8_t *p, size_t n);
uint8_t *b64_decode(const char *s, size_t *n);
char *export_entries(const Entries *l, const char *password, Err *err);

/* importers.c: each reads one file format into entries; non-zero with an I_* error on failure. */
int import_own(const char *contents, const char *password, Entries *out, Err *err);
int import_2fas(const char *contents, const char *password, Entries *out, Err *err);
int import_aegis_json(const char *contents, const char *password, Entries *out, Err *err);
int import_aegis_txt(const char *contents, Entries *out, Err *err);
int import_bitwarden_csv(const char *contents, Entries *out, Err *err);
int import_bitwarden_json(const char *contents, Entries *out, Err *err);
int import_ente_encrypted(const char *contents, const char *password, Entries *out, Err *err);
int import_ente_txt(const char *contents, Entries *out, Err *err);
int import_google_qr(const char *contents, Entries *out, Err *err);
int import_lastpass_json(const char *contents, Entries *out, Err *err);
int import_pass_zip(const uint8_t *bytes, size_t len, Entries *out, Err *err);

/* qr.c: the text of the first QR code in a PNG or JPEG file, or NULL. */
char *scan_qr(const uint8_t *image, size_t len);
#endif
