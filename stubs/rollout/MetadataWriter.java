// Stand-in for the crash reporter's metadata store: per-session key and rollout files.
package rollout;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MetadataWriter {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final FileStore fileStore;

    public MetadataWriter(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Session files live in root/sessions/<sessionId>/. */
    public static final class FileStore {
        public final File root;

        public FileStore(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(new File(root, "sessions"), sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }

    public void writeKeyData(String sessionId, Map keys, boolean internal) {
        File file = fileStore.getSessionFile(sessionId, internal ? "internal-keys" : "keys");
        Writer out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CHARSET));
            out.write(new JSONObject(keys).toString());
            out.flush();
        } catch (Exception e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            deleteFile(file);
        } finally {
            async.StreamUtils.closeQuietly(out, "Failed to close key/value metadata file.");
        }
    }

    public static String serializeRollouts(List assignments) throws Exception {
        JSONArray array = new JSONArray();
        for (Object assignment : assignments) {
            array.put(new JSONObject(ParameterParser.serializer.encodeToString(assignment)));
        }
        return new JSONObject().put("rolloutsState", array).toString();
    }

    public static void clearWithMessage(File file, String message) {
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", message);
        }
    }

    public static void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }
}
