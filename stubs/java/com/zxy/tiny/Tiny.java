// Stand-in for Tiny, the image compressor (not served here): decodes the picture, scales it down to
// at most 1600 px on its longer side and writes it as a JPEG to a new file beside it, on a worker thread;
// the callback runs on the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileCompressEngine source(String path) {
        return new FileCompressEngine(path);
    }

    /** The app passes these without setting any. */
    public static class FileCompressOptions {
    }

    public static final class FileCompressEngine {
        private final String path;

        FileCompressEngine(String path) {
            this.path = path;
        }

        public FileCompressEngine asFile() {
            return this;
        }

        public FileCompressEngine withOptions(FileCompressOptions options) {
            return this;
        }

        public void compress(FileCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String out = null;
                Throwable error = null;
                try {
                    out = compressNow();
                } catch (IOException | RuntimeException e) {
                    error = e;
                }
                final String outfile = out;
                final Throwable t = error;
                main.post(() -> callback.callback(outfile != null, outfile, t));
            }, "tiny").start();
        }

        private String compressNow() throws IOException {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                throw new IOException("not a picture: " + path);
            }
            float scale = Math.min(1f, 1600f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
            File out = File.createTempFile("small-", ".jpg", new File(path).getParentFile());
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            }
            return out.getAbsolutePath();
        }
    }
}
