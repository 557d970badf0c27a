// Stand-in for Media3's framework crypto config.
package app.crypto;

import java.util.UUID;

public class CryptoConfig {
    public final UUID uuid;
    public final byte[] sessionId;

    public CryptoConfig(UUID uuid, byte[] sessionId) {
        this.uuid = uuid;
        this.sessionId = sessionId;
    }
}
