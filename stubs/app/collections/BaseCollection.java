// Stand-in for Kotlin's AbstractCollection: toString marks a collection that holds itself.
package app.collections;

import app.functions.ActionFunction;

import java.util.AbstractCollection;
import java.util.StringJoiner;

public abstract class BaseCollection extends AbstractCollection {
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "[", "]");
        ActionFunction text = new ActionFunction(2, this);
        for (Object element : this) {
            joiner.add((String) text.invoke(element));
        }
        return joiner.toString();
    }
}
