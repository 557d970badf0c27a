// Stand-in for a kind-switched library function: kinds 15 and 16 read a cue's start and duration for ordering.
package A2;

import com.google.common.base.Function;

public final class a_2 implements Function<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        l3.a_2 cues = (l3.a_2) input;
        return kind == 15 ? cues.b : cues.c;
    }
}
