// Stand-in for Bugly's crash reporting (a remote crash service: not used here). It sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void putUserData(Context context, String key, String value) {
    }
}
