/* Stand-in for the app's native library: the binding runtime (buffers, call status, handles,
 * callbacks, integrity checks) and the exported functions the Kotlin bindings declare. */
#include <pthread.h>
#include <stdarg.h>
#include <stdatomic.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <openssl/rand.h>
#include "standin.h"

/* ---- buffers ---- */

EXPORT RustBuffer F(rustbuffer_alloc)(int64_t size, RustCallStatus *st) {
    (void)st;
    RustBuffer b = { (uint64_t)size, 0, malloc(size > 0 ? (size_t)size : 1) };
    return b;
}

EXPORT RustBuffer F(rustbuffer_from_bytes)(ForeignBytes bytes, RustCallStatus *st) {
    RustBuffer b = F(rustbuffer_alloc)(bytes.len, st);
    memcpy(b.data, bytes.data, (size_t)bytes.len);
    b.len = (uint64_t)bytes.len;
    return b;
}

EXPORT void F(rustbuffer_free)(RustBuffer b, RustCallStatus *st) { (void)st; free(b.data); }

EXPORT RustBuffer F(rustbuffer_reserve)(RustBuffer b, int64_t additional, RustCallStatus *st) {
    (void)st;
    if (b.len + (uint64_t)additional > b.capacity) {
        b.capacity = b.len + (uint64_t)additional;
        b.data = realloc(b.data, b.capacity ? b.capacity : 1);
    }
    return b;
}

static RustBuffer rb_str(const char *s) {
    size_t n = strlen(s);
    RustBuffer b = { n, n, malloc(n ? n : 1) };
    memcpy(b.data, s, n);
    return b;
}

/* Takes a string argument (raw UTF-8) and frees its buffer. */
static char *take_str(RustBuffer b) {
    char *s = malloc(b.len + 1);
    memcpy(s, b.data, b.len);
    s[b.len] = 0;
    free(b.data);
    return s;
}

int fail(Err *e, int tag, const char *fmt, ...) {
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(e->msg, sizeof e->msg, fmt, ap);
    va_end(ap);
    e->tag = tag;
    return -1;
}

/* Code 1 with the serialized error (tag, message), or code 2 with a bare message. */
static void finish(RustCallStatus *st, const Err *e) {
    if (!e->tag) return;
    Wr w = {0};
    wr_i32(&w, e->tag);
    wr_str(&w, e->msg);
    st->code = 1;
    st->error_buf = wr_done(&w);
}

static void panic(RustCallStatus *st, const char *msg) {
    st->code = 2;
    st->error_buf = rb_str(msg);
}

/* ---- handles: native objects are malloc'ed (so even), counted, and each call consumes one ---- */

typedef struct Obj { atomic_long refs; void (*drop)(struct Obj *); } Obj;

static void *obj_new(size_t size, void (*drop)(Obj *)) {
    Obj *o = calloc(1, size);
    atomic_init(&o->refs, 1);
    o->drop = drop;
    return o;
}

static int64_t obj_clone(int64_t h) {
    atomic_fetch_add(&((Obj *)(intptr_t)h)->refs, 1);
    return h;
}

static void obj_release(int64_t h) {
    Obj *o = (Obj *)(intptr_t)h;
    if (o && atomic_fetch_sub(&o->refs, 1) == 1) {
        if (o->drop) o->drop(o);
        free(o);
    }
}

#define HANDLE_FNS(name) \
    EXPORT int64_t U(fn_clone_##name)(int64_t h, RustCallStatus *st) { (void)st; return obj_clone(h); } \
    EXPORT void U(fn_free_##name)(int64_t h, RustCallStatus *st) { (void)st; obj_release(h); }
#define PLAIN_OBJECT(name) HANDLE_FNS(name) \
    EXPORT int64_t U(fn_constructor_##name##_new)(RustCallStatus *st) { (void)st; return (int64_t)(intptr_t)obj_new(sizeof(Obj), NULL); }

PLAIN_OBJECT(authenticatorcrypto)
PLAIN_OBJECT(authenticatorentrysorter)
PLAIN_OBJECT(authenticatorimporter)
PLAIN_OBJECT(authenticatorissuermapper)
PLAIN_OBJECT(authenticatormobileclient)
PLAIN_OBJECT(qrcodescanner)
PLAIN_OBJECT(syncoperationchecker)
HANDLE_FNS(mobiletotpbenchmark)
HANDLE_FNS(mobiletotpgenerator)
HANDLE_FNS(mobiletotpgenerationhandle)
HANDLE_FNS(authenticatorlogger)
HANDLE_FNS(mobilecurrenttimeprovider)
HANDLE_FNS(mobiletotpgeneratorcallback)

/* ---- callback tables of the Kotlin-implemented interfaces: free, clone, then the methods ---- */

typedef struct { void (*free)(uint64_t); uint64_t (*clone)(uint64_t); void (*log)(uint64_t, RustBuffer, RustBuffer, void *, RustCallStatus *); } LoggerVt;
typedef struct { void (*free)(uint64_t); uint64_t (*clone)(uint64_t); void (*now)(uint64_t, uint64_t *, RustCallStatus *); } TimeVt;
typedef struct { void (*free)(uint64_t); uint64_t (*clone)(uint64_t); void (*cancel)(uint64_t, void *, RustCallStatus *); } HandleVt;
typedef struct { void (*free)(uint64_t); uint64_t (*clone)(uint64_t); void (*on_codes)(uint64_t, RustBuffer, void *, RustCallStatus *); } CallbackVt;
static LoggerVt logger_vt;
static TimeVt time_vt;
static HandleVt handle_vt;
static CallbackVt callback_vt;

EXPORT void U(fn_init_callback_vtable_authenticatorlogger)(LoggerVt *vt) { logger_vt = *vt; }
EXPORT void U(fn_init_callback_vtable_mobilecurrenttimeprovider)(TimeVt *vt) { time_vt = *vt; }
EXPORT void U(fn_init_callback_vtable_mobiletotpgenerationhandle)(HandleVt *vt) { handle_vt = *vt; }
EXPORT void U(fn_init_callback_vtable_mobiletotpgeneratorcallback)(CallbackVt *vt) { callback_vt = *vt; }

/* A failed callback reports code 2 with a message buffer that is ours to free. */
static int callback_ok(RustCallStatus *st) {
    if (st->code == 0) return 1;
    free(st->error_buf.data);
    return 0;
}

/* Only Kotlin implements these interfaces; no native object of them exists to call. */
EXPORT void U(fn_method_authenticatorlogger_log)(int64_t h, RustBuffer level, RustBuffer msg, RustCallStatus *st) {
    free(level.data); free(msg.data); obj_release(h);
    panic(st, "no native logger exists");
}
EXPORT int64_t U(fn_method_mobilecurrenttimeprovider_now)(int64_t h, RustCallStatus *st) {
    obj_release(h);
    panic(st, "no native time provider exists");
    return 0;
}
EXPORT void U(fn_method_mobiletotpgeneratorcallback_on_codes)(int64_t h, RustBuffer codes, RustCallStatus *st) {
    free(codes.data); obj_release(h);
    panic(st, "no native generator callback exists");
}

/* ---- logging and version ---- */

static pthread_mutex_t logger_lock = PTHREAD_MUTEX_INITIALIZER;
static uint64_t logger_handle;

EXPORT void U(fn_func_register_authenticator_logger)(int64_t logger, RustCallStatus *st) {
    (void)st;
    pthread_mutex_lock(&logger_lock);
    if (logger_handle) logger_vt.free(logger_handle);
    logger_handle = (uint64_t)logger;
    pthread_mutex_unlock(&logger_lock);
}

/* Hands both buffers to the registered logger, which frees them. */
EXPORT void U(fn_func_emit_log)(RustBuffer level, RustBuffer message, RustCallStatus *st) {
    (void)st;
    pthread_mutex_lock(&logger_lock);
    if (logger_handle) {
        RustCallStatus cst = {0};
        char out;
        logger_vt.log(logger_handle, level, message, &out, &cst);
        callback_ok(&cst);
    } else {
        free(level.data); free(message.data);
    }
    pthread_mutex_unlock(&logger_lock);
}

EXPORT RustBuffer U(fn_func_library_version)(RustCallStatus *st) { (void)st; return rb_str("1.0.0-standin"); }

/* ---- the client ---- */

/* Reads a buffer argument fully and frees it; a malformed one is the binding's fault (code 2). */
#define READ_ARG(buf, ...) do { Rd r_ = rd_of(buf); __VA_ARGS__; int bad_ = r_.bad || r_.pos != r_.len; free((buf).data); \
    if (bad_) { panic(st, "malformed argument buffer"); goto out; } } while (0)

static RustBuffer entry_result(Entry *en, Err *e, RustCallStatus *st) {
    RustBuffer out = {0};
    if (!e->tag) { Wr w = {0}; wr_entry(&w, en); out = wr_done(&w); }
    finish(st, e);
    entry_free(en);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_entry_from_uri)(int64_t h, RustBuffer uri, RustCallStatus *st) {
    char *s = take_str(uri);
    Err e = {0}; Entry en = {0};
    entry_from_uri(s, &en, &e);
    free(s); obj_release(h);
    return entry_result(&en, &e, st);
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_new_totp_entry_from_params)(int64_t h, RustBuffer params, RustCallStatus *st) {
    Err e = {0}; Entry en = {0}; RustBuffer out = {0};
    READ_ARG(params, {
        en.name = rd_str(&r_); en.secret = rd_str(&r_); en.issuer = rd_str(&r_);
        en.period = rd_i8(&r_) ? rd_u16(&r_) : 30;
        en.digits = rd_i8(&r_) ? (uint8_t)rd_i8(&r_) : 6;
        en.algorithm = rd_i8(&r_) ? rd_i32(&r_) : ALG_SHA1;
        en.note = rd_opt_str(&r_);
    });
    en.type = TYPE_TOTP;
    new_id(&en);
    entry_check(&en, &e);
    out = entry_result(&en, &e, st);
out:
    obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_new_steam_entry_from_params)(int64_t h, RustBuffer params, RustCallStatus *st) {
    Err e = {0}; Entry en = {0}; RustBuffer out = {0};
    READ_ARG(params, { en.name = rd_str(&r_); en.secret = rd_str(&r_); en.note = rd_opt_str(&r_); });
    en.issuer = xstrdup("Steam");
    en.period = 30; en.digits = 5; en.algorithm = ALG_SHA1; en.type = TYPE_STEAM;
    new_id(&en);
    entry_check(&en, &e);
    out = entry_result(&en, &e, st);
out:
    obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_get_totp_params)(int64_t h, RustBuffer entry, RustCallStatus *st) {
    Entry en = {0}; RustBuffer out = {0};
    READ_ARG(entry, rd_entry(&r_, &en));
    Wr w = {0};
    wr_str(&w, en.secret);
    wr_opt_str(&w, en.issuer[0] ? en.issuer : NULL);
    wr_u16(&w, en.period); wr_i8(&w, (int8_t)en.digits); wr_i32(&w, en.algorithm);
    out = wr_done(&w);
out:
    entry_free(&en); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_update_entry)(int64_t h, RustBuffer entry, RustBuffer update, RustCallStatus *st) {
    Err e = {0}; Entry en = {0}, up = {0}; RustBuffer out = {0};
    READ_ARG(entry, rd_entry(&r_, &en));
    READ_ARG(update, {
        up.name = rd_str(&r_); up.secret = rd_str(&r_); up.issuer = rd_str(&r_);
        up.period = rd_u16(&r_); up.digits = (uint8_t)rd_i8(&r_); up.algorithm = rd_i32(&r_);
        up.note = rd_opt_str(&r_); up.type = rd_i32(&r_);
    });
    up.id = en.id; en.id = NULL;
    entry_check(&up, &e);
    out = entry_result(&up, &e, st);
    memset(&up, 0, sizeof up);
out:
    entry_free(&en); entry_free(&up); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_generate_codes)(int64_t h, RustBuffer entries, int64_t time, RustCallStatus *st) {
    Err e = {0}; Entries l = {0}; RustBuffer out = {0};
    READ_ARG(entries, rd_entries(&r_, &l));
    Wr w = {0};
    wr_i32(&w, (int32_t)l.n);
    for (size_t i = 0; i < l.n && !e.tag; i++) {
        char cur[16], next[16];
        if (entry_code(&l.items[i], (uint64_t)time, cur, &e) || entry_code(&l.items[i], (uint64_t)time + l.items[i].period, next, &e)) break;
        wr_str(&w, cur); wr_str(&w, next); wr_entry(&w, &l.items[i]);
    }
    if (e.tag) free(w.data); else out = wr_done(&w);
    finish(st, &e);
out:
    entries_free(&l); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_serialize_entry)(int64_t h, RustBuffer entry, RustCallStatus *st) {
    Entry en = {0}; RustBuffer out = {0};
    READ_ARG(entry, rd_entry(&r_, &en));
    char *json = entry_to_json_text(&en);
    Wr w = {0};
    wr_bytes(&w, (uint8_t *)json, strlen(json));
    out = wr_done(&w);
    free(json);
out:
    entry_free(&en); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_serialize_entries)(int64_t h, RustBuffer entries, RustCallStatus *st) {
    Entries l = {0}; RustBuffer out = {0};
    READ_ARG(entries, rd_entries(&r_, &l));
    Wr w = {0};
    wr_i32(&w, (int32_t)l.n);
    for (size_t i = 0; i < l.n; i++) {
        char *json = entry_to_json_text(&l.items[i]);
        wr_bytes(&w, (uint8_t *)json, strlen(json));
        free(json);
    }
    out = wr_done(&w);
out:
    entries_free(&l); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_deserialize_entry)(int64_t h, RustBuffer entry, RustCallStatus *st) {
    Err e = {0}; Entry en = {0}; RustBuffer out = {0};
    uint8_t *bytes = NULL; size_t n = 0;
    READ_ARG(entry, bytes = rd_bytes(&r_, &n));
    entry_from_json_text((char *)bytes, n, &en, &e);
    out = entry_result(&en, &e, st);
out:
    free(bytes); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_deserialize_entries)(int64_t h, RustBuffer entries, RustCallStatus *st) {
    Err e = {0}; Entries l = {0}; RustBuffer out = {0};
    Rd r = rd_of(entries);
    int32_t n = rd_i32(&r);
    for (int32_t i = 0; i < n && !r.bad && !e.tag; i++) {
        size_t len = 0;
        uint8_t *bytes = rd_bytes(&r, &len);
        if (bytes) entry_from_json_text((char *)bytes, len, entries_add(&l), &e);
        free(bytes);
    }
    int bad = r.bad || r.pos != r.len;
    free(entries.data);
    if (bad) panic(st, "malformed argument buffer");
    else if (!e.tag) { Wr w = {0}; wr_entries(&w, &l); out = wr_done(&w); }
    finish(st, &e);
    entries_free(&l); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_export_entries)(int64_t h, RustBuffer entries, RustCallStatus *st) {
    Err e = {0}; Entries l = {0}; RustBuffer out = {0};
    READ_ARG(entries, rd_entries(&r_, &l));
    char *doc = export_entries(&l, NULL, &e);
    if (doc) { out = rb_str(doc); free(doc); }
    finish(st, &e);
out:
    entries_free(&l); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatormobileclient_export_entries_with_password)(int64_t h, RustBuffer entries, RustBuffer password, RustCallStatus *st) {
    Err e = {0}; Entries l = {0}; RustBuffer out = {0};
    char *pw = take_str(password);
    READ_ARG(entries, rd_entries(&r_, &l));
    char *doc = export_entries(&l, pw, &e);
    if (doc) { out = rb_str(doc); free(doc); }
    finish(st, &e);
out:
    free(pw); entries_free(&l); obj_release(h);
    return out;
}

/* ---- crypto: ciphertexts are the serialized entry sealed with AES-256-GCM ---- */

static int key_ok(const uint8_t *key, size_t n, Err *e) {
    return key && n == 32 ? 0 : fail(e, E_UNKNOWN, "the key must be 32 bytes");
}

static void seal_entry(const Entry *en, const uint8_t *key, Wr *w) {
    char *json = entry_to_json_text(en);
    uint8_t *ct; size_t n;
    aes_gcm_encrypt(key, (uint8_t *)json, strlen(json), &ct, &n);
    wr_bytes(w, ct, n);
    free(ct); free(json);
}

static int open_entry(const uint8_t *ct, size_t n, const uint8_t *key, Entry *en, Err *e) {
    uint8_t *pt; size_t len;
    if (aes_gcm_decrypt(key, ct, n, &pt, &len)) return fail(e, E_UNKNOWN, "decryption failed: wrong key or damaged data");
    int rc = entry_from_json_text((char *)pt, len, en, e);
    free(pt);
    return rc;
}

EXPORT RustBuffer U(fn_method_authenticatorcrypto_generate_key)(int64_t h, RustCallStatus *st) {
    (void)st;
    uint8_t key[32];
    RAND_bytes(key, 32);
    Wr w = {0};
    wr_bytes(&w, key, 32);
    obj_release(h);
    return wr_done(&w);
}

EXPORT RustBuffer U(fn_method_authenticatorcrypto_encrypt_entry)(int64_t h, RustBuffer model, RustBuffer key, RustCallStatus *st) {
    Err e = {0}; Entry en = {0}; RustBuffer out = {0};
    uint8_t *k = NULL; size_t kn = 0;
    READ_ARG(model, rd_entry(&r_, &en));
    READ_ARG(key, k = rd_bytes(&r_, &kn));
    if (!key_ok(k, kn, &e)) { Wr w = {0}; seal_entry(&en, k, &w); out = wr_done(&w); }
    finish(st, &e);
out:
    free(k); entry_free(&en); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatorcrypto_decrypt_entry)(int64_t h, RustBuffer ciphertext, RustBuffer key, RustCallStatus *st) {
    Err e = {0}; Entry en = {0}; RustBuffer out = {0};
    uint8_t *k = NULL, *ct = NULL; size_t kn = 0, n = 0;
    READ_ARG(ciphertext, ct = rd_bytes(&r_, &n));
    READ_ARG(key, k = rd_bytes(&r_, &kn));
    if (!key_ok(k, kn, &e)) open_entry(ct, n, k, &en, &e);
    out = entry_result(&en, &e, st);
out:
    free(k); free(ct); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatorcrypto_encrypt_many_entries)(int64_t h, RustBuffer models, RustBuffer key, RustCallStatus *st) {
    Err e = {0}; Entries l = {0}; RustBuffer out = {0};
    uint8_t *k = NULL; size_t kn = 0;
    READ_ARG(models, rd_entries(&r_, &l));
    READ_ARG(key, k = rd_bytes(&r_, &kn));
    if (!key_ok(k, kn, &e)) {
        Wr w = {0};
        wr_i32(&w, (int32_t)l.n);
        for (size_t i = 0; i < l.n; i++) seal_entry(&l.items[i], k, &w);
        out = wr_done(&w);
    }
    finish(st, &e);
out:
    free(k); entries_free(&l); obj_release(h);
    return out;
}

EXPORT RustBuffer U(fn_method_authenticatorcrypto_decrypt_many_entries)(int64_t h, RustBuffer ciphertexts, RustBuffer key, RustCallStatus *st) {
    Err e = {0}; Entries l = {0}; RustBuffer out = {0};
    uint8_t *k = NULL; size_t kn = 0;
    READ_ARG(key, k = rd_bytes(&r_, &kn));
    Rd r = rd_of(ciphertexts);
    int32_t n = key_ok(k, kn, &e) ? 0 : rd_i32(&r);
    for (int32_t i = 0; i < n && !r.bad && !e.tag; i++) {
        size_t len = 0;
        uint8_t *ct = rd_bytes(&r, &len);
        if (ct) open_entry(ct, len, k, entries_add(&l), &e);
        free(ct);
    }
    free(ciphertexts.data);
    if (!e.tag) { Wr w = {0}; wr_entries(&w, &l); out = wr_done(&w); }
    finish(st, &e);
out:
    free(k); entries_free(&l); obj_release(h);
    return out;
}

/* ---- sorter: for an entry in both lists the later-changed order wins; sorted by order ---- */

typedef struct { Entry entry; int64_t modify_time; int32_t order; } Ordered;

static int cmp_ordered(const void *a, const void *b) {
    const Ordered *x = a, *y = b;
    if (x->order != y->order) return x->order < y->order ? -1 : 1;
    return x->modify_time > y->modify_time ? -1 : x->modify_time < y->modify_time;
}

static size_t read_ordered(RustBuffer b, Ordered **items, size_t n) {
    Rd r = rd_of(b);
    int32_t count = rd_i32(&r);
    for (int32_t i = 0; i < count && !r.bad; i++) {
        Ordered o = {0};
        rd_entry(&r, &o.entry);
        o.modify_time = rd_i64(&r);
        o.order = rd_i32(&r);
        size_t j = 0;
        while (j < n && strcmp((*items)[j].entry.id, o.entry.id)) j++;
        if (j == n) { *items = realloc(*items, (n + 1) * sizeof(Ordered)); (*items)[n++] = o; }
        else if (o.modify_time > (*items)[j].modify_time) { entry_free(&(*items)[j].entry); (*items)[j] = o; }
        else entry_free(&o.entry);
    }
    free(b.data);
    return n;
}

EXPORT RustBuffer U(fn_method_authenticatorentrysorter_sort)(int64_t h, RustBuffer local, RustBuffer remote, RustCallStatus *st) {
    (void)st;
    Ordered *items = NULL;
    size_t n = read_ordered(remote, &items, read_ordered(local, &items, 0));
    qsort(items, n, sizeof(Ordered), cmp_ordered);
    Wr w = {0};
    wr_i32(&w, (int32_t)n);
    for (size_t i = 0; i < n; i++) { wr_entry(&w, &items[i].entry); entry_free(&items[i].entry); }
    free(items); obj_release(h);
    return wr_done(&w);
}

/* ---- issuer mapper: a small table of well-known services ---- */

EXPORT RustBuffer U(fn_method_authenticatorissuermapper_lookup)(int64_t h, RustBuffer issuer, RustCallStatus *st) {
    (void)st;
    static const char *table[][2] = {
        {"google", "google.com"}, {"github", "github.com"}, {"gitlab", "gitlab.com"}, {"microsoft", "microsoft.com"},
        {"amazon", "amazon.com"}, {"apple", "apple.com"}, {"dropbox", "dropbox.com"}, {"facebook", "facebook.com"},
        {"discord", "discord.com"}, {"reddit", "reddit.com"}, {"slack", "slack.com"}, {"paypal", "paypal.com"},
        {"steam", "steampowered.com"}, {"twitter", "x.com"},
    };
    char *s = take_str(issuer);
    for (char *p = s; *p; p++) if (*p >= 'A' && *p <= 'Z') *p += 32;
    const char *found = NULL;
    for (size_t i = 0; i < sizeof table / sizeof *table && !found; i++) if (strstr(s, table[i][0])) found = table[i][1];
    Wr w = {0};
    wr_opt_str(&w, found);
    free(s); obj_release(h);
    return wr_done(&w);
}

/* ---- sync operations: entries matched by id ---- */

enum { OP_DELETE_LOCAL = 1, OP_DELETE_LOCAL_AND_REMOTE, OP_PUSH, OP_UPSERT };
enum { STATE_SYNCED = 1, STATE_PENDING_SYNC, STATE_PENDING_TO_DELETE };
typedef struct { char *remote_id; uint32_t revision; Entry entry; int64_t modify_time; int used; } Remote;

static void wr_op(Wr *w, const Remote *r, const Entry *en, int op) {
    wr_opt_str(w, r ? r->remote_id : NULL);
    wr_i8(w, r != NULL);
    if (r) wr_i32(w, (int32_t)r->revision);
    wr_entry(w, en);
    wr_i32(w, op);
}

/* Per local entry: deleted here -> DELETE_LOCAL_AND_REMOTE (or DELETE_LOCAL if never pushed);
 * changed here -> PUSH, unless the remote copy changed later (UPSERT); synced -> UPSERT when the
 * remote copy is newer, DELETE_LOCAL when it is gone remotely. Remote-only entries -> UPSERT. */
EXPORT RustBuffer U(fn_method_syncoperationchecker_calculate_operations)(int64_t h, RustBuffer remote, RustBuffer local, RustCallStatus *st) {
    (void)st;
    Rd r = rd_of(remote);
    int32_t nr = rd_i32(&r);
    Remote *rs = calloc(nr > 0 ? (size_t)nr : 1, sizeof(Remote));
    for (int32_t i = 0; i < nr && !r.bad; i++) {
        rs[i].remote_id = rd_str(&r); rs[i].revision = (uint32_t)rd_i32(&r);
        rd_entry(&r, &rs[i].entry); rs[i].modify_time = rd_i64(&r);
    }
    free(remote.data);
    Wr w = {0};
    wr_i32(&w, 0);
    int32_t ops = 0;
    Rd l = rd_of(local);
    int32_t nl = rd_i32(&l);
    for (int32_t i = 0; i < nl && !l.bad; i++) {
        Entry en = {0};
        rd_entry(&l, &en);
        int32_t state = rd_i32(&l);
        int64_t modify_time = rd_i64(&l);
        int64_t local_modify_time = rd_i8(&l) ? rd_i64(&l) : modify_time;
        Remote *m = NULL;
        for (int32_t j = 0; j < nr && !m; j++) if (en.id && rs[j].entry.id && !strcmp(rs[j].entry.id, en.id)) m = &rs[j];
        if (m) m->used = 1;
        int op = 0;
        if (state == STATE_PENDING_TO_DELETE) op = m ? OP_DELETE_LOCAL_AND_REMOTE : OP_DELETE_LOCAL;
        else if (state == STATE_PENDING_SYNC) op = m && m->modify_time > local_modify_time ? OP_UPSERT : OP_PUSH;
        else if (!m) op = OP_DELETE_LOCAL;
        else if (m->modify_time > modify_time) op = OP_UPSERT;
        if (op) { wr_op(&w, m, op == OP_UPSERT ? &m->entry : &en, op); ops++; }
        entry_free(&en);
    }
    free(local.data);
    for (int32_t j = 0; j < nr; j++) {
        if (!rs[j].used) { wr_op(&w, &rs[j], &rs[j].entry, OP_UPSERT); ops++; }
        free(rs[j].remote_id); entry_free(&rs[j].entry);
    }
    free(rs);
    for (int i = 0; i < 4; i++) w.data[i] = (uint8_t)((uint32_t)ops >> (24 - 8 * i));
    obj_release(h);
    return wr_done(&w);
}

/* ---- importer glue: the formats themselves are in importers.c ---- */

static RustBuffer import_result(int rc, Entries *l, Err *e, RustCallStatus *st) {
    RustBuffer out = {0};
    if (!rc) { Wr w = {0}; wr_entries(&w, l); out = wr_done(&w); }
    finish(st, e);
    entries_free(l);
    return out;
}

#define IMPORT_TEXT(name, call) \
    EXPORT RustBuffer U(fn_method_authenticatorimporter_import_from_##name)(int64_t h, RustBuffer contents, RustCallStatus *st) { \
        char *c = take_str(contents); Err e = {0}; Entries l = {0}; int rc = call(c, &l, &e); \
        free(c); obj_release(h); return import_result(rc, &l, &e, st); }
#define IMPORT_TEXT_PASSWORD(name, call, take_password) \
    EXPORT RustBuffer U(fn_method_authenticatorimporter_import_from_##name)(int64_t h, RustBuffer contents, RustBuffer password, RustCallStatus *st) { \
        char *c = take_str(contents), *pw = take_password(password); Err e = {0}; Entries l = {0}; int rc = call(c, pw, &l, &e); \
        free(c); free(pw); obj_release(h); return import_result(rc, &l, &e, st); }

static char *take_opt_str(RustBuffer b) {
    Rd r = rd_of(b);
    char *s = rd_opt_str(&r);
    free(b.data);
    return s;
}

static int import_own_plain(const char *c, Entries *l, Err *e) { return import_own(c, NULL, l, e); }

IMPORT_TEXT_PASSWORD(2fas, import_2fas, take_opt_str)
IMPORT_TEXT_PASSWORD(aegis_json, import_aegis_json, take_opt_str)
IMPORT_TEXT(aegis_txt, import_aegis_txt)
IMPORT_TEXT(bitwarden_csv, import_bitwarden_csv)
IMPORT_TEXT(bitwarden_json, import_bitwarden_json)
IMPORT_TEXT_PASSWORD(ente_encrypted, import_ente_encrypted, take_str)
IMPORT_TEXT(ente_txt, import_ente_txt)
IMPORT_TEXT(google_qr, import_google_qr)
IMPORT_TEXT(lastpass_json, import_lastpass_json)
IMPORT_TEXT(proton_authenticator, import_own_plain)
IMPORT_TEXT_PASSWORD(proton_authenticator_with_password, import_own, take_str)

EXPORT RustBuffer U(fn_method_authenticatorimporter_import_from_pass_zip)(int64_t h, RustBuffer bytes, RustCallStatus *st) {
    Rd r = rd_of(bytes);
    size_t n = 0;
    uint8_t *b = rd_bytes(&r, &n);
    free(bytes.data);
    Err e = {0}; Entries l = {0};
    int rc = b ? import_pass_zip(b, n, &l, &e) : fail(&e, I_BAD_CONTENT, "malformed argument buffer");
    free(b); obj_release(h);
    return import_result(rc, &l, &e, st);
}

/* ---- QR scanner: never an error; no code found is None ---- */

EXPORT RustBuffer U(fn_method_qrcodescanner_scan_qr_code)(int64_t h, RustBuffer image, RustCallStatus *st) {
    (void)st;
    Rd r = rd_of(image);
    size_t n = 0;
    uint8_t *b = rd_bytes(&r, &n);
    free(image.data);
    char *text = b ? scan_qr(b, n) : NULL;
    Wr w = {0};
    wr_opt_str(&w, text);
    free(text); free(b); obj_release(h);
    return wr_done(&w);
}

/* ---- TOTP generator: a thread per start() that calls back every period until cancelled ---- */

typedef struct { Obj o; uint32_t period_ms; int only_on_change; uint64_t time_handle; } Generator;
typedef struct {
    Obj o; pthread_mutex_t lock; pthread_cond_t wake; int cancelled;
    Generator *generator; Entries entries; uint64_t callback;
} Generation;

static void drop_generator(Obj *o) { time_vt.free(((Generator *)o)->time_handle); }

static void drop_generation(Obj *o) {
    Generation *g = (Generation *)o;
    entries_free(&g->entries);
    pthread_mutex_destroy(&g->lock);
    pthread_cond_destroy(&g->wake);
}

EXPORT int64_t U(fn_constructor_mobiletotpgenerator_new)(int32_t period_ms, int8_t only_on_code_change, int64_t current_time, RustCallStatus *st) {
    (void)st;
    Generator *g = obj_new(sizeof(Generator), drop_generator);
    g->period_ms = (uint32_t)period_ms ? (uint32_t)period_ms : 1000;
    g->only_on_change = only_on_code_change;
    g->time_handle = (uint64_t)current_time;
    return (int64_t)(intptr_t)g;
}

static void *generation_loop(void *arg) {
    Generation *g = arg;
    char *last = NULL;
    size_t last_len = 0;
    for (;;) {
        pthread_mutex_lock(&g->lock);
        int cancelled = g->cancelled;
        pthread_mutex_unlock(&g->lock);
        if (cancelled) break;
        RustCallStatus cst = {0};
        uint64_t now = 0;
        time_vt.now(g->generator->time_handle, &now, &cst);
        if (!callback_ok(&cst)) now = (uint64_t)time(NULL);
        Wr w = {0}, codes = {0};
        wr_i32(&w, (int32_t)g->entries.n);
        for (size_t i = 0; i < g->entries.n; i++) {
            Err e = {0};
            char cur[16] = "", next[16] = "";
            entry_code(&g->entries.items[i], now, cur, &e);
            entry_code(&g->entries.items[i], now + g->entries.items[i].period, next, &e);
            wr_str(&w, cur); wr_str(&w, next); wr_entry(&w, &g->entries.items[i]);
            wr_str(&codes, cur);
        }
        if (!g->generator->only_on_change || !last || last_len != codes.len || memcmp(last, codes.data, codes.len)) {
            cst = (RustCallStatus){0};
            char out;
            callback_vt.on_codes(g->callback, wr_done(&w), &out, &cst);
            callback_ok(&cst);
        } else {
            free(w.data);
        }
        free(last);
        last = (char *)codes.data;
        last_len = codes.len;
        struct timespec until;
        clock_gettime(CLOCK_REALTIME, &until);
        uint64_t ns = (uint64_t)until.tv_nsec + (uint64_t)g->generator->period_ms * 1000000u;
        until.tv_sec += (time_t)(ns / 1000000000u);
        until.tv_nsec = (long)(ns % 1000000000u);
        pthread_mutex_lock(&g->lock);
        if (!g->cancelled) pthread_cond_timedwait(&g->wake, &g->lock, &until);
        pthread_mutex_unlock(&g->lock);
    }
    free(last);
    callback_vt.free(g->callback);
    obj_release((int64_t)(intptr_t)g->generator);
    obj_release((int64_t)(intptr_t)g);
    return NULL;
}

EXPORT int64_t U(fn_method_mobiletotpgenerator_start)(int64_t h, RustBuffer entries, int64_t callback, RustCallStatus *st) {
    Err e = {0}; Entries l = {0}; int64_t out = 0;
    READ_ARG(entries, rd_entries(&r_, &l));
    for (size_t i = 0; i < l.n && !e.tag; i++) { char code[16]; entry_code(&l.items[i], 0, code, &e); }
    if (e.tag) { finish(st, &e); entries_free(&l); callback_vt.free((uint64_t)callback); goto out; }
    Generation *g = obj_new(sizeof(Generation), drop_generation);
    atomic_store(&g->o.refs, 2); /* the returned handle and the thread */
    pthread_mutex_init(&g->lock, NULL);
    pthread_cond_init(&g->wake, NULL);
    g->generator = (Generator *)(intptr_t)obj_clone(h);
    g->entries = l;
    g->callback = (uint64_t)callback;
    pthread_t thread;
    pthread_create(&thread, NULL, generation_loop, g);
    pthread_detach(thread);
    out = (int64_t)(intptr_t)g;
out:
    obj_release(h);
    return out;
}

EXPORT void U(fn_method_mobiletotpgenerationhandle_cancel)(int64_t h, RustCallStatus *st) {
    (void)st;
    Generation *g = (Generation *)(intptr_t)h;
    pthread_mutex_lock(&g->lock);
    g->cancelled = 1;
    pthread_cond_signal(&g->wake);
    pthread_mutex_unlock(&g->lock);
    obj_release(h);
}

/* ---- benchmark: not part of the stand-in ---- */

EXPORT int64_t U(fn_constructor_mobiletotpbenchmark_new)(int64_t milliseconds, RustCallStatus *st) {
    (void)milliseconds; (void)st;
    return (int64_t)(intptr_t)obj_new(sizeof(Obj), NULL);
}

EXPORT int64_t U(fn_method_mobiletotpbenchmark_run)(int64_t h, RustBuffer entry, RustCallStatus *st) {
    free(entry.data); obj_release(h);
    panic(st, "benchmarks are not part of the stand-in");
    return 0;
}

/* ---- futures: no API function is async, so none of these is ever reached with a handle ---- */

#define FUTURE(name, type) \
    EXPORT void F(rust_future_poll_##name)(int64_t h, void (*cb)(uint64_t, int8_t), int64_t data) { (void)h; (void)cb; (void)data; } \
    EXPORT void F(rust_future_cancel_##name)(int64_t h) { (void)h; } \
    EXPORT void F(rust_future_free_##name)(int64_t h) { (void)h; } \
    EXPORT type F(rust_future_complete_##name)(int64_t h, RustCallStatus *st) { (void)h; panic(st, "no async functions"); type v; memset(&v, 0, sizeof v); return v; }
FUTURE(u8, int8_t) FUTURE(i8, int8_t) FUTURE(u16, int16_t) FUTURE(i16, int16_t) FUTURE(u32, int32_t) FUTURE(i32, int32_t)
FUTURE(u64, int64_t) FUTURE(i64, int64_t) FUTURE(f32, float) FUTURE(f64, double) FUTURE(rust_buffer, RustBuffer)
EXPORT void F(rust_future_poll_void)(int64_t h, void (*cb)(uint64_t, int8_t), int64_t data) { (void)h; (void)cb; (void)data; }
EXPORT void F(rust_future_cancel_void)(int64_t h) { (void)h; }
EXPORT void F(rust_future_free_void)(int64_t h) { (void)h; }
EXPORT void F(rust_future_complete_void)(int64_t h, RustCallStatus *st) { (void)h; panic(st, "no async functions"); }

/* ---- integrity: contract version 30; an item's checksum is the low 16 bits of the Java hash
 * code of its name, which the Kotlin check computes the same way ---- */

EXPORT uint32_t F(uniffi_contract_version)(void) { return 30; }
EXPORT uint32_t ffi_proton_authenticator_uniffi_contract_version(void) { return 30; }

static int16_t java_hash(const char *s) {
    uint32_t h = 0;
    while (*s) h = 31 * h + (uint8_t)*s++;
    return (int16_t)(uint16_t)h;
}

#define CHECKSUM(name) EXPORT int16_t U(checksum_##name)(void) { return java_hash(#name); }
CHECKSUM(constructor_authenticatorcrypto_new) CHECKSUM(constructor_authenticatorentrysorter_new)
CHECKSUM(constructor_authenticatorimporter_new) CHECKSUM(constructor_authenticatorissuermapper_new)
CHECKSUM(constructor_authenticatormobileclient_new) CHECKSUM(constructor_mobiletotpbenchmark_new)
CHECKSUM(constructor_mobiletotpgenerator_new) CHECKSUM(constructor_qrcodescanner_new)
CHECKSUM(constructor_syncoperationchecker_new)
CHECKSUM(func_emit_log) CHECKSUM(func_library_version) CHECKSUM(func_register_authenticator_logger)
CHECKSUM(method_authenticatorcrypto_decrypt_entry) CHECKSUM(method_authenticatorcrypto_decrypt_many_entries)
CHECKSUM(method_authenticatorcrypto_encrypt_entry) CHECKSUM(method_authenticatorcrypto_encrypt_many_entries)
CHECKSUM(method_authenticatorcrypto_generate_key) CHECKSUM(method_authenticatorentrysorter_sort)
CHECKSUM(method_authenticatorimporter_import_from_2fas) CHECKSUM(method_authenticatorimporter_import_from_aegis_json)
CHECKSUM(method_authenticatorimporter_import_from_aegis_txt) CHECKSUM(method_authenticatorimporter_import_from_bitwarden_csv)
CHECKSUM(method_authenticatorimporter_import_from_bitwarden_json) CHECKSUM(method_authenticatorimporter_import_from_ente_encrypted)
CHECKSUM(method_authenticatorimporter_import_from_ente_txt) CHECKSUM(method_authenticatorimporter_import_from_google_qr)
CHECKSUM(method_authenticatorimporter_import_from_lastpass_json) CHECKSUM(method_authenticatorimporter_import_from_pass_zip)
CHECKSUM(method_authenticatorimporter_import_from_proton_authenticator)
CHECKSUM(method_authenticatorimporter_import_from_proton_authenticator_with_password)
CHECKSUM(method_authenticatorissuermapper_lookup) CHECKSUM(method_authenticatorlogger_log)
CHECKSUM(method_authenticatormobileclient_deserialize_entries) CHECKSUM(method_authenticatormobileclient_deserialize_entry)
CHECKSUM(method_authenticatormobileclient_entry_from_uri) CHECKSUM(method_authenticatormobileclient_export_entries)
CHECKSUM(method_authenticatormobileclient_export_entries_with_password) CHECKSUM(method_authenticatormobileclient_generate_codes)
CHECKSUM(method_authenticatormobileclient_get_totp_params) CHECKSUM(method_authenticatormobileclient_new_steam_entry_from_params)
CHECKSUM(method_authenticatormobileclient_new_totp_entry_from_params) CHECKSUM(method_authenticatormobileclient_serialize_entries)
CHECKSUM(method_authenticatormobileclient_serialize_entry) CHECKSUM(method_authenticatormobileclient_update_entry)
CHECKSUM(method_mobilecurrenttimeprovider_now) CHECKSUM(method_mobiletotpbenchmark_run)
CHECKSUM(method_mobiletotpgenerationhandle_cancel) CHECKSUM(method_mobiletotpgenerator_start)
CHECKSUM(method_mobiletotpgeneratorcallback_on_codes) CHECKSUM(method_qrcodescanner_scan_qr_code)
CHECKSUM(method_syncoperationchecker_calculate_operations)
