/*
 * Builds a value from up to three providers held as Object, choosing what to build by kind. Each
 * operand is resolved through value at get time, so nothing is cached and every call builds new
 * objects. The three-argument constructor sets kind to -1, which get rejects.
 */
package providers;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;

import data.PageDisplay;
import data.ScreenInfo;

import di.ValueProvider;

import pagetype.PageType;
import pagetype.ScreenSize;

import sizing.PageSizeCalculator;

import util.ContextProviders;

/** A graph factory over three dependencies; kind picks what it builds. */
public final class CompoundFactory implements ValueProvider<Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public CompoundFactory(Object a, Object b, Object c) {
        this(a, b, c, -1);
    }

    public CompoundFactory(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                // The page display: the context (a), the page type (b) and the screen info (c).
                return new PageDisplay((Context) value(a), (PageType) value(b), (ScreenInfo) value(c));
            case 5: {
                // The screen info of the context (a), sized by the display's full size.
                Context context = (Context) value(a);
                Display display = ContextProviders.getDisplay(context);
                Point size = new Point();
                // getRealSize gives the full display size, including areas the system draws over,
                // rather than the size of the app's window.
                display.getRealSize(size);
                return new ScreenInfo(context, display, new PageSizeCalculator(new ScreenSize(size.x, size.y)));
            }
            default:
                // Any kind other than 4 or 5, such as the -1 default, throws
                // IllegalStateException.
                throw new IllegalStateException("No value of kind " + kind);
        }
    }

    private static Object value(Object provider) {
        return ((ValueProvider<?>) provider).get();
    }
}
