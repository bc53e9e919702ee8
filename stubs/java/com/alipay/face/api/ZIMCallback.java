// Stand-in for the cloud face-verification SDK's callback (a device and a cloud service: not had here).
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
