// Stand-in for Material3's BottomSheetScaffold over a sheet state: runs its content with the padding; while the sheet is not Hidden, records a BottomSheet node around the sheet content.
package material;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function3;
import runtime.ComposeContext;

public final class BottomSheetScaffold {
    private BottomSheetScaffold() {
    }

    public static void show(T.I_2 sheetState, Consumer<ComposeContext> sheetContent, Function3 content, ComposeContext c) {
        if (sheetState.a.b.g.getValue() != T.b1.Hidden) Components.Layout("BottomSheet", null, c, sheetContent);
        content.invoke(new E.S_2(0, 0, 0, 0), c, 0);
    }
}
