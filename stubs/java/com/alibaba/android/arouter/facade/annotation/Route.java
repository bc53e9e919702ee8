// Stand-in for ARouter's @Route annotation (ARouter finds its route tables in the APK's dex files,
// which a JVM does not have): kept at run time so the stand-in router can read it.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();

    String group() default "";
}
