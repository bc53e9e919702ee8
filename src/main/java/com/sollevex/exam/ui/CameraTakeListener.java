/*
 * Callback for a photo capture that reports either a nullable failure message or a nullable file
 * and bitmap.
 */
package com.sollevex.exam.ui;

import android.graphics.Bitmap;

import java.io.File;

import androidx.annotation.Nullable;

public interface CameraTakeListener {
    void onFail(@Nullable String message);

    void onSuccess(@Nullable File file, @Nullable Bitmap bitmap);
}
