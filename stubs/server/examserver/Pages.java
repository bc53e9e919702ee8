// Stand-in for the exam app's backend (replacement server): certificate page, uploads and served files, ID-card QR reading, images.
package examserver;

import static examserver.ExamServer.fail;
import static examserver.ExamServer.ok;
import static examserver.HomeEndpoints.*;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.*;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import examserver.ExamServer.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.imageio.ImageIO;

final class Pages {
    private Pages() { }

    static void register(ExamServer s) {
        // certificate page (no token)
        s.get("StudentExaminee/GetStudentExamineeCertificateByCertificateID", false, c -> {
            Store.Certificate x = c.store.certificate(parseInt(c.q("certificateID")));
            return new Raw("text/html; charset=utf-8", certificateHtml(c.store, x, parseInt(c.q("socialUnitId"))).getBytes(StandardCharsets.UTF_8));
        });
        // uploaded files and seeded images
        s.get("/files/", false, c -> {
            Store.Upload u = c.store.uploads.get(URLDecoder.decode(c.path.substring(7), StandardCharsets.UTF_8));
            return u == null ? new Raw("text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)) : new Raw(u.contentType, u.data);
        });
        // static pages named in the seed ("pages")
        s.get("/pages/", false, c -> {
            String html = c.store.pages.get(c.path.substring(7));
            return new Raw("text/html; charset=utf-8", (html == null ? "<html><body>页面不存在</body></html>" : html).getBytes(StandardCharsets.UTF_8));
        });
        // upload an image
        Handler upload = c -> {
            Part f = c.file();
            if (f == null || f.data.length == 0) throw fail("请选择要上传的图片");
            String src = f.filename == null || f.filename.isEmpty() ? "image.jpg" : f.filename;
            String ext = src.contains(".") ? src.substring(src.lastIndexOf('.')).toLowerCase().replaceAll("[^.a-z0-9]", "") : ".jpg";
            Store.Upload u = new Store.Upload(); u.name = "img" + c.store.newId() + ext; u.sourceName = src; u.data = f.data;
            u.contentType = f.contentType != null ? f.contentType : ext.equals(".png") ? "image/png" : "image/jpeg";
            c.store.uploads.put(u.name, u);
            String url = c.host() + "/files/" + u.name;
            return new J().p("FileName", u.name).p("SourceName", src).p("Webupurl", url).p("Weburl", url);
        };
        s.post("StudentExaminee/UploadTempImage", true, upload);
        s.post("StudentExaminee/UploadTempImageNew", true, upload);
        // ID-card "OCR": a QR code in the picture holding {"name","id_card_number","gender"} or name|number|gender
        s.post("StudentExaminee/OCRIDCord", true, c -> {
            Part f = c.file();
            String text = f == null ? null : decodeQr(f.data);
            J card = text == null ? null : parseCard(text.trim());
            if (card == null) return ok("", "OK");
            J r = new J().p("cards", List.of(card)).p("image_id", UUID.randomUUID().toString()).p("request_id", UUID.randomUUID().toString()).p("time_used", 120);
            return ok(ExamServer.GSON.toJson(r), "OK");
        });
    }

    static String decodeQr(byte[] data) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
            if (img == null) return null;
            int w = img.getWidth(), h = img.getHeight();
            LuminanceSource src = new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, List.of(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            for (Binarizer b : List.of(new HybridBinarizer(src), new GlobalHistogramBinarizer(src), new HybridBinarizer(src.invert()))) {
                try { return new MultiFormatReader().decode(new BinaryBitmap(b), hints).getText(); } catch (ReaderException ignored) { }
            }
        } catch (Exception ignored) { }
        return null;
    }

    /** A Card (lowercase keys as in Card.kt) from the QR text, or null when it names no one. */
    static J parseCard(String text) {
        String name = "", number = "", gender = "", address = "", race = "汉";
        if (text.startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                name = str(o, "name"); number = str(o, "id_card_number"); gender = str(o, "gender"); address = str(o, "address");
                if (!str(o, "race").isEmpty()) race = str(o, "race");
            } catch (Exception e) { return null; }
        } else {
            String[] p = text.split("\\|");
            if (p.length < 2) return null;
            name = p[0].trim(); number = p[1].trim(); if (p.length > 2) gender = p[2].trim();
        }
        number = number.toUpperCase();
        if (name.isEmpty() || number.isEmpty()) return null;
        if (gender.equals("1") || gender.equalsIgnoreCase("M") || gender.equalsIgnoreCase("male")) gender = "男";
        else if (gender.equals("0") || gender.equalsIgnoreCase("F") || gender.equalsIgnoreCase("female")) gender = "女";
        if (!gender.equals("男") && !gender.equals("女"))
            gender = number.length() == 18 && Character.isDigit(number.charAt(16)) ? ((number.charAt(16) - '0') % 2 == 1 ? "男" : "女") : "";
        String birthday = number.length() == 18 ? number.substring(6, 10) + "-" + number.substring(10, 12) + "-" + number.substring(12, 14) : "";
        return new J().p("address", address).p("birthday", birthday).p("gender", gender).p("id_card_number", number).p("name", name)
                .p("race", race).p("side", "front").p("type", 1);
    }
    private static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().trim() : ""; }

    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static String certificateHtml(Store st, Store.Certificate x, int unitId) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>证书</title></head><body>");
        if (x == null) return b.append("<p>未找到该证书</p></body></html>").toString();
        Store.Unit u = st.unit(unitId > 0 ? unitId : x.socialUnitId);
        b.append("<h1>").append(esc(x.name)).append("</h1>");
        String[][] rows = {{"持证人", x.holder}, {"证书编号", x.number}, {"考试项目", st.project(x.projectId) == null ? "" : st.project(x.projectId).name},
                {"岗位", stationName(st, x.stationId)}, {"行业", tradeName(st, x.tradeId)}, {"单位", u == null ? x.unitName : u.name},
                {"发证日期", x.issueDate.substring(0, 10)}, {"有效期至", x.validUntil.substring(0, 10)}};
        for (String[] r : rows) b.append("<p>").append(r[0]).append("：").append(esc(r[1])).append("</p>");
        return b.append("</body></html>").toString();
    }

    // ---- images without fonts (headless-safe) ----
    static byte[] placeholderPng(int seed) {
        int w = 64, h = 40, color = 0x808080 | (seed & 0x7f7f7f); int[] px = new int[w * h];
        java.util.Arrays.fill(px, color);
        return png(w, h, px);
    }

    /** A minimal RGB PNG encoder (no AWT needed). */
    static byte[] png(int w, int h, int[] rgb) {
        java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { int c = rgb[y * w + x]; raw.write(c >> 16 & 255); raw.write(c >> 8 & 255); raw.write(c & 255); }
        }
        java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        java.io.ByteArrayOutputStream z = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) { d.write(raw.toByteArray()); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ihdr.array()); chunk(out, "IDAT", z.toByteArray()); chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }
    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32(); byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        crc.update(t); crc.update(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array()); out.writeBytes(t); out.writeBytes(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
