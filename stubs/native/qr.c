/* Stand-in for the app's native library: QR decoding of a PNG (libpng) or JPEG (libjpeg) file
 * with zbar. */
#include <setjmp.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <jpeglib.h>
#include <png.h>
#include <zbar.h>
#include "standin.h"

static uint8_t *gray_png(const uint8_t *b, size_t n, unsigned *w, unsigned *h) {
    png_image img;
    memset(&img, 0, sizeof img);
    img.version = PNG_IMAGE_VERSION;
    if (!png_image_begin_read_from_memory(&img, b, n)) return NULL;
    img.format = PNG_FORMAT_GRAY;
    uint8_t *px = malloc(PNG_IMAGE_SIZE(img));
    if (!png_image_finish_read(&img, NULL, px, 0, NULL)) { free(px); png_image_free(&img); return NULL; }
    *w = img.width;
    *h = img.height;
    return px;
}

typedef struct { struct jpeg_error_mgr pub; jmp_buf jump; } JpegErr;
static void jpeg_fail(j_common_ptr c) { longjmp(((JpegErr *)c->err)->jump, 1); }
static void jpeg_quiet(j_common_ptr c) { (void)c; }

static uint8_t *gray_jpeg(const uint8_t *b, size_t n, unsigned *w, unsigned *h) {
    struct jpeg_decompress_struct c;
    JpegErr je;
    uint8_t *volatile px = NULL;
    c.err = jpeg_std_error(&je.pub);
    je.pub.error_exit = jpeg_fail;
    je.pub.output_message = jpeg_quiet;
    if (setjmp(je.jump)) { jpeg_destroy_decompress(&c); free(px); return NULL; }
    jpeg_create_decompress(&c);
    jpeg_mem_src(&c, b, (unsigned long)n);
    jpeg_read_header(&c, TRUE);
    c.out_color_space = JCS_GRAYSCALE;
    jpeg_start_decompress(&c);
    *w = c.output_width;
    *h = c.output_height;
    px = malloc((size_t)*w * *h);
    while (c.output_scanline < c.output_height) {
        JSAMPROW row = px + (size_t)c.output_scanline * *w;
        jpeg_read_scanlines(&c, &row, 1);
    }
    jpeg_finish_decompress(&c);
    jpeg_destroy_decompress(&c);
    return px;
}

char *scan_qr(const uint8_t *image, size_t len) {
    unsigned w = 0, h = 0;
    uint8_t *px = gray_png(image, len, &w, &h);
    if (!px) px = gray_jpeg(image, len, &w, &h);
    if (!px) return NULL;
    zbar_image_scanner_t *scanner = zbar_image_scanner_create();
    zbar_image_scanner_set_config(scanner, 0, ZBAR_CFG_ENABLE, 0);
    zbar_image_scanner_set_config(scanner, ZBAR_QRCODE, ZBAR_CFG_ENABLE, 1);
    zbar_image_t *img = zbar_image_create();
    zbar_image_set_format(img, zbar_fourcc('Y', '8', '0', '0'));
    zbar_image_set_size(img, w, h);
    zbar_image_set_data(img, px, (unsigned long)w * h, zbar_image_free_data);
    char *text = NULL;
    if (zbar_scan_image(scanner, img) > 0) text = xstrdup(zbar_symbol_get_data(zbar_image_first_symbol(img)));
    zbar_image_destroy(img);
    zbar_image_scanner_destroy(scanner);
    return text;
}
