// Stand-in for ARouter's Postcard: a route path and its extras, started as an Intent.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts the activity whose @Route has this path; logs and returns null when none has. */
    public Object navigation(Context context) {
        Class<?> destination = ARouter.getInstance().destination(path);
        if (destination == null) {
            Log.w("ARouter", "no activity is routed to " + path);
            return null;
        }
        Context from = context != null ? context : ARouter.getInstance().context();
        Intent intent = new Intent(from, destination).putExtras(extras);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        return null;
    }
}
