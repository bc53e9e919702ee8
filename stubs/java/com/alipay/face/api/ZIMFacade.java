// Stand-in for the cloud face-verification SDK (a camera and a cloud service: not had here). It
// answers every verification as finished and passed (code 1000), on the main thread.
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class ZIMFacade {
    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    /** The device description the server wants before it hands out a verification token. */
    public static String getMetaInfos(Context context) {
        return "android " + context.getPackageName();
    }

    public void setCustomUIConfig(int type, String config) {
    }

    public void verify(String certifyId, boolean useMsgBox, HashMap<String, String> extParams, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = 1000;
            callback.response(response);
        });
    }
}
