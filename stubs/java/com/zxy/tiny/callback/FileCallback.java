// Stand-in for Tiny's FileCallback (the library is not served here).
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
