package app.page;

import c5.e_2;

public final class NoPage extends e_2 {

    public static final NoPage INSTANCE = new NoPage();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any NoPage equals any other, which keeps the constant hash below consistent with equals.
        return !(other instanceof NoPage) ? false : true;
    }

    @Override
    public int hashCode() {
        // This is a fixed hash because every NoPage instance is equal.
        return 1717292189;
    }

    @Override
    public String toString() {
        return "NoPage";
    }
}
