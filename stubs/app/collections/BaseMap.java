// Stand-in for Kotlin's AbstractMap: toString marks a map that holds itself.
package app.collections;

import app.functions.ActionFunction;

import java.util.AbstractMap;
import java.util.Map;
import java.util.StringJoiner;

public abstract class BaseMap extends AbstractMap {
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{", "}");
        ActionFunction text = new ActionFunction(3, this);
        for (Object entry : entrySet()) {
            joiner.add((String) text.invoke((Map.Entry) entry));
        }
        return joiner.toString();
    }
}
