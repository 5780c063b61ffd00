/* Stand-in for the app's native library: the big-endian encoding of the binding's buffers and the
 * entry record (id, name, issuer, secret, period u16, digits u8, algorithm i32, note?, type i32). */
#include <stdlib.h>
#include <string.h>
#include "standin.h"

Rd rd_of(RustBuffer b) { Rd r = { b.data, (size_t)b.len, 0, b.data == NULL && b.len }; return r; }

static const uint8_t *take(Rd *r, size_t n) {
    if (r->bad || r->len - r->pos < n) { r->bad = 1; return NULL; }
    r->pos += n;
    return r->p + r->pos - n;
}

static uint64_t rd_be(Rd *r, size_t n) {
    const uint8_t *p = take(r, n);
    uint64_t v = 0;
    for (size_t i = 0; p && i < n; i++) v = v << 8 | p[i];
    return v;
}

int8_t rd_i8(Rd *r) { return (int8_t)rd_be(r, 1); }
uint16_t rd_u16(Rd *r) { return (uint16_t)rd_be(r, 2); }
int32_t rd_i32(Rd *r) { return (int32_t)rd_be(r, 4); }
int64_t rd_i64(Rd *r) { return (int64_t)rd_be(r, 8); }

uint8_t *rd_bytes(Rd *r, size_t *len) {
    int32_t n = rd_i32(r);
    const uint8_t *p = n >= 0 ? take(r, (size_t)n) : NULL;
    if (!p) { r->bad = 1; return NULL; }
    uint8_t *out = malloc((size_t)n + 1);
    memcpy(out, p, (size_t)n);
    out[n] = 0;
    *len = (size_t)n;
    return out;
}

char *rd_str(Rd *r) {
    size_t n;
    char *s = (char *)rd_bytes(r, &n);
    return s ? s : xstrdup("");
}

char *rd_opt_str(Rd *r) { return rd_i8(r) ? rd_str(r) : NULL; }

void rd_entry(Rd *r, Entry *e) {
    e->id = rd_str(r); e->name = rd_str(r); e->issuer = rd_str(r); e->secret = rd_str(r);
    e->period = rd_u16(r); e->digits = (uint8_t)rd_i8(r); e->algorithm = rd_i32(r);
    e->note = rd_opt_str(r); e->type = rd_i32(r);
}

void rd_entries(Rd *r, Entries *l) {
    int32_t n = rd_i32(r);
    for (int32_t i = 0; i < n && !r->bad; i++) rd_entry(r, entries_add(l));
}

static void put(Wr *w, const void *p, size_t n) {
    if (w->len + n > w->cap) {
        w->cap = (w->len + n) * 2 + 16;
        w->data = realloc(w->data, w->cap);
    }
    memcpy(w->data + w->len, p, n);
    w->len += n;
}

static void wr_be(Wr *w, uint64_t v, size_t n) {
    uint8_t b[8];
    for (size_t i = 0; i < n; i++) b[i] = (uint8_t)(v >> (8 * (n - 1 - i)));
    put(w, b, n);
}

void wr_i8(Wr *w, int8_t v) { wr_be(w, (uint8_t)v, 1); }
void wr_u16(Wr *w, uint16_t v) { wr_be(w, v, 2); }
void wr_i32(Wr *w, int32_t v) { wr_be(w, (uint32_t)v, 4); }
void wr_i64(Wr *w, int64_t v) { wr_be(w, (uint64_t)v, 8); }
void wr_bytes(Wr *w, const uint8_t *p, size_t n) { wr_i32(w, (int32_t)n); put(w, p, n); }
void wr_str(Wr *w, const char *s) { wr_bytes(w, (const uint8_t *)s, strlen(s)); }

void wr_opt_str(Wr *w, const char *s) {
    wr_i8(w, s != NULL);
    if (s) wr_str(w, s);
}

void wr_entry(Wr *w, const Entry *e) {
    wr_str(w, e->id); wr_str(w, e->name); wr_str(w, e->issuer); wr_str(w, e->secret);
    wr_u16(w, e->period); wr_i8(w, (int8_t)e->digits); wr_i32(w, e->algorithm);
    wr_opt_str(w, e->note); wr_i32(w, e->type);
}

void wr_entries(Wr *w, const Entries *l) {
    wr_i32(w, (int32_t)l->n);
    for (size_t i = 0; i < l->n; i++) wr_entry(w, &l->items[i]);
}

/* The returned buffer never has a NULL data pointer, as the bindings require. */
RustBuffer wr_done(Wr *w) {
    RustBuffer b = { w->cap, w->len, w->data ? w->data : malloc(1) };
    return b;
}

char *xstrdup(const char *s) { return s ? strdup(s) : NULL; }

void entry_free(Entry *e) {
    free(e->id); free(e->name); free(e->issuer); free(e->secret); free(e->note);
    memset(e, 0, sizeof *e);
}

void entries_free(Entries *l) {
    for (size_t i = 0; i < l->n; i++) entry_free(&l->items[i]);
    free(l->items);
    l->items = NULL;
    l->n = 0;
}

Entry *entries_add(Entries *l) {
    l->items = realloc(l->items, (l->n + 1) * sizeof(Entry));
    memset(&l->items[l->n], 0, sizeof(Entry));
    return &l->items[l->n++];
}
