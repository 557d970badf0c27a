// Stand-in for the crash reporter's user-data JSON object.
package rollout;

import org.json.JSONObject;

public class MetadataJson extends JSONObject {
}
