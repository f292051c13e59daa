// Stand-in for com.tencent.liteav.device.TXDeviceManager (TRTC SDK, device side): the camera switch,
// with no camera behind it.
package com.tencent.liteav.device;

public class TXDeviceManager {

    public int switchCamera(boolean frontCamera) {
        return 0;
    }
}
