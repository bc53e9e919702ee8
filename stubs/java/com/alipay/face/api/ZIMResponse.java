// Stand-in for the cloud face-verification SDK's answer (a device and a cloud service: not had here).
package com.alipay.face.api;

public class ZIMResponse {
    /** 1000: the face was verified. */
    public int code;
}
