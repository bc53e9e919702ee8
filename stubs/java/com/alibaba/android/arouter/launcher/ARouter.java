// Stand-in for Alibaba's ARouter: the real one reads its route tables from the APK's dex files,
// which a JVM does not have. This one routes a path to the manifest activity whose @Route has it.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private Application application;
    private Map<String, Class<?>> routes;

    private ARouter() {
    }

    public static ARouter getInstance() {
        if (INSTANCE.application == null) {
            throw new IllegalStateException("the router is used before the application set it up");
        }
        return INSTANCE;
    }

    public static void init(Application application) {
        INSTANCE.application = application;
        INSTANCE.routes = null;
    }

    /** The app injects no fields (it has no @Autowired), so there is nothing to fill in. */
    public void inject(Object thiz) {
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public Context context() {
        return application;
    }

    public synchronized Class<?> destination(String path) {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                PackageInfo info = application.getPackageManager()
                        .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo activity : info.activities) {
                        try {
                            Route route = Class.forName(activity.name).getAnnotation(Route.class);
                            if (route != null) {
                                routes.put(route.path(), Class.forName(activity.name));
                            }
                        } catch (ClassNotFoundException ignored) {
                            // an activity of the manifest that is not in this build
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return routes.get(path);
    }
}
