// Stand-in for the anti-cheat client's callback type: what the client calls back on the host.
package com.wellbia.xigncode;

public class XigncodeClientSystem {
    public interface Callback {
        void OnLog(String msg);

        void OnHackDetected(int code, String info);

        int SendPacket(byte[] buffer);
    }
}
