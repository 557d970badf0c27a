/*
 * Parses a rollout assignment from a JSON string and keeps one shared serializer that uses
 * RolloutAssignmentEncoder for both this class and RolloutAssignment.
 */
package rollout;

import encoding.EncoderConfig;

import org.json.JSONException;
import org.json.JSONObject;

import ranges.MultiCallback;

public abstract class ParameterParser {
    public static final MultiCallback serializer;

    static {
        EncoderConfig config = new EncoderConfig();
        config.register(ParameterParser.class, RolloutAssignmentEncoder.INSTANCE);
        config.register(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
        serializer = new MultiCallback(9, config);
    }

    /**
     * All five keys are required: a missing key, or a templateVersion that cannot be read as a
     * long, makes the getter throw JSONException. Example: a 300-character parameterValue keeps
     * its first 256 characters, while one of exactly 256 is left unchanged.
     */
    public static RolloutAssignment parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        String rolloutId = object.getString("rolloutId");
        String parameterKey = object.getString("parameterKey");
        String parameterValue = object.getString("parameterValue");
        String variantId = object.getString("variantId");
        long templateVersion = object.getLong("templateVersion");
        // Parameter values are capped at 256 characters.
        if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
        }
        return new RolloutAssignment(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
