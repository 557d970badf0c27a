// Stand-in for the crash reporter's generated JSON encoder of rollout assignments.
package rollout;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements K6.d_2.ObjectEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    @Override
    public void encode(Object value, K6.e_2 context) throws IOException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        context.add("rolloutId", assignment.rolloutId);
        context.add("parameterKey", assignment.parameterKey);
        context.add("parameterValue", assignment.parameterValue);
        context.add("variantId", assignment.variantId);
        context.add("templateVersion", assignment.templateVersion);
    }
}
