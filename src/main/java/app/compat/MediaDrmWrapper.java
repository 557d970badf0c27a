/*
 * Declares the DRM operations used by the player side, with byte-array session ids throughout. It
 * covers opening and closing sessions, building key requests and feeding back responses,
 * provisioning, restoring stored keys, querying key status, and creating a CryptoConfig. Only
 * openSession and createKeyRequest declare checked platform exceptions.
 */
package app.compat;

import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import app.analytics.PlayerRef;
import app.crypto.CryptoConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MediaDrmWrapper {

	void close();
	void setOnEventListener(byte[] sessionId, PlayerRef onEventListener);
	byte[] openSession() throws MediaDrmException;
	byte[] provideKeyResponse(byte[] scope, byte[] response);
	Map queryKeyStatus(byte[] sessionId);
	void closeSession(byte[] sessionId);
	void setListener(DrmEventListener onEventListener);
	DrmKeyRequest createKeyRequest(byte[] scope, List list, int type, HashMap optionalParameters) throws NotProvisionedException;
	DrmProvisionRequest getProvisionRequest();
	void provideProvisionResponse(byte[] response);
	void restoreKeys(byte[] sessionId, byte[] keySetId);
	boolean requiresSecureDecoder(String s, byte[] sessionId);
	int getMaxSessionCount();
	CryptoConfig createMediaCrypto(byte[] sessionId);
}
