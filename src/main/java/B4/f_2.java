package B4;

import app.data.sqlite.MappingFunction;

/** Table provider of the generated queries; kinds 27 and 29 name "bookmark_tag", as MappingFunction does. */
public final class f_2 extends MappingFunction {
    public f_2(int kind) {
        super(kind);
    }
}
