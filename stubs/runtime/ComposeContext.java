// Stand-in for the Compose runtime's composer: keyed groups that remember values by position, restart scopes re-run when state they read changes, composition locals and the shown tree.
package runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class ComposeContext {
    /** A remembered value told when it leaves the composition. */
    public interface Leave {
        void onLeave();
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        UiNode node;
        Scope scope;

        Group(int key) {
            this.key = key;
        }
    }

    /** A restartable part of the content: its body runs again when a state it read changes. */
    public static final class Scope {
        final ComposeContext owner;
        final Group group;
        final Scope parent;
        Consumer<ComposeContext> body;
        volatile boolean invalid;
        volatile boolean gone;

        Scope(ComposeContext owner, Group group, Scope parent) {
            this.owner = owner;
            this.group = group;
            this.parent = parent;
        }

        public void invalidate() {
            if (gone || owner.disposed) return;
            invalid = true;
            synchronized (owner.pending) {
                owner.pending.add(this);
            }
            owner.recomposer.schedule(owner::recompose);
        }
    }

    static final class Frame {
        final Group g;
        final boolean inserting;
        boolean forced;
        Scope scope;
        int slot;
        int kid;

        Frame(Group g, boolean inserting, boolean forced, Scope scope) {
            this.g = g;
            this.inserting = inserting;
            this.forced = forced;
            this.scope = scope;
        }
    }

    static final ThreadLocal<ComposeContext> CURRENT = new ThreadLocal<>();
    public final W.v0_2 recomposer;
    public final Map<CompositionLocal, Object> locals = new HashMap<>();
    final Group root = new Group(0);
    final UiNode rootNode = new UiNode("Root");
    final ArrayList<Frame> stack = new ArrayList<>();
    final LinkedHashSet<Scope> pending = new LinkedHashSet<>();
    volatile boolean disposed;
    boolean composing;

    protected ComposeContext(W.v0_2 recomposer) {
        this.recomposer = recomposer;
    }

    Frame top() {
        return stack.get(stack.size() - 1);
    }

    /** The scope whose body is running, which state reads subscribe. */
    static Scope readingScope() {
        ComposeContext c = CURRENT.get();
        return c == null || c.stack.isEmpty() ? null : c.top().scope;
    }

    // Groups

    public void startReplaceGroup(int key) {
        Frame f = top();
        ArrayList<Group> kids = f.g.kids;
        Group g = null;
        for (int i = f.kid; i < kids.size(); i++) {
            if (kids.get(i).key == key) {
                g = kids.get(i);
                while (i-- > f.kid) forget(kids.remove(f.kid));
                break;
            }
        }
        boolean inserting = f.inserting || g == null;
        if (g == null) kids.add(f.kid, g = new Group(key));
        f.kid++;
        stack.add(new Frame(g, inserting, f.forced, f.scope));
    }

    public void endGroup(boolean unused) {
        Frame f = stack.remove(stack.size() - 1);
        while (f.g.slots.size() > f.slot) leave(f.g.slots.remove(f.g.slots.size() - 1));
        while (f.g.kids.size() > f.kid) forget(f.g.kids.remove(f.g.kids.size() - 1));
    }

    /** Runs body in a restart group that runs again on its own when a state it read changes. */
    public void restart(int key, Consumer<ComposeContext> body) {
        startReplaceGroup(key);
        Frame f = top();
        Scope s = f.g.scope;
        if (s == null) s = f.g.scope = new Scope(this, f.g, f.scope);
        s.body = body;
        f.forced = s.invalid;
        s.invalid = false;
        f.scope = s;
        body.accept(this);
        endGroup(false);
    }

    /** True when this pass may skip content whose inputs are unchanged. */
    public boolean getSkipping() {
        Frame f = top();
        return !f.inserting && !f.forced;
    }

    public void skipToGroupEnd() {
        Frame f = top();
        f.slot = f.g.slots.size();
        f.kid = f.g.kids.size();
    }

    // Remembered values

    public Object rememberedValue() {
        Frame f = top();
        return f.slot < f.g.slots.size() ? f.g.slots.get(f.slot++) : slotPast(f);
    }

    private static Object slotPast(Frame f) {
        f.slot++;
        return EmptyValues.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        int i = f.slot - 1;
        ArrayList<Object> slots = f.g.slots;
        while (slots.size() < i) slots.add(EmptyValues.EMPTY);
        if (i < slots.size()) {
            Object old = slots.set(i, value);
            if (old != value) leave(old);
        } else {
            slots.add(value);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EmptyValues.EMPTY && Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public Object consume(CompositionLocal local) {
        // One map serves the whole composition, and the default supplier runs on every read;
        // Compose scopes a provided value to the provider's content and computes a local's default
        // only once.
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue.get();
    }

    // Nodes

    /** Starts a group holding a node of the shown tree; close it with endGroup after its content. */
    public UiNode startNode(String type) {
        startReplaceGroup(type.hashCode());
        Group g = top().g;
        if (g.node == null) g.node = new UiNode(type);
        g.node.reset();
        return g.node;
    }

    /** Launches a suspend block in the composition's effect scope. */
    public Job launch(Function2 block) {
        return BuildersKt.launch(recomposer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    // The composition

    public synchronized void setContent(Object content) {
        runPass(null, () -> restart(-1, c -> ((Function2) content).invoke(c, 1)));
        recompose();
    }

    /** Runs the invalidated scopes again, outermost first, until none is left. */
    public synchronized void recompose() {
        if (composing || disposed) return;
        for (int round = 0; round < 100; round++) {
            ArrayList<Scope> todo;
            synchronized (pending) {
                todo = new ArrayList<>(pending);
                pending.clear();
            }
            if (todo.isEmpty()) return;
            ArrayList<Scope> inner = new ArrayList<>();
            for (Scope s : todo) {
                if (!s.invalid || s.gone) continue;
                boolean outer = true;
                for (Scope p = s.parent; p != null; p = p.parent) outer &= !p.invalid;
                if (!outer) {
                    inner.add(s);
                    continue;
                }
                runPass(s, () -> {
                    s.invalid = false;
                    s.body.accept(this);
                    endGroup(false);
                });
            }
            synchronized (pending) {
                for (Scope s : inner) if (s.invalid && !s.gone) pending.add(s);
            }
        }
    }

    private void runPass(Scope s, Runnable pass) {
        ComposeContext prev = CURRENT.get();
        CURRENT.set(this);
        composing = true;
        stack.clear();
        stack.add(s == null ? new Frame(root, root.kids.isEmpty(), false, null) : new Frame(s.group, false, true, s));
        try {
            pass.run();
        } finally {
            if (s == null) endGroup(false);
            stack.clear();
            composing = false;
            CURRENT.set(prev);
        }
    }

    public synchronized void dispose() {
        disposed = true;
        forget(root);
        root.kids.clear();
    }

    private void forget(Group g) {
        if (g.scope != null) g.scope.gone = true;
        for (Object o : g.slots) leave(o);
        g.slots.clear();
        for (Group k : g.kids) forget(k);
    }

    /**
     * Values are told they leave at once, mid-pass, and only through Leave; Compose calls
     * RememberObserver.onForgotten after the composition is applied, and also calls onRemembered
     * when a value enters.
     */
    private static void leave(Object o) {
        if (o instanceof Leave) ((Leave) o).onLeave();
    }

    /** What the content shows now, as a tree of nodes under a root. */
    public synchronized UiNode tree() {
        rootNode.children.clear();
        collect(root, rootNode);
        return rootNode;
    }

    private static void collect(Group g, UiNode parent) {
        for (Group k : g.kids) {
            if (k.node == null) {
                collect(k, parent);
                continue;
            }
            k.node.parent = parent;
            parent.children.add(k.node);
            k.node.children.clear();
            collect(k, k.node);
        }
    }
}
