package i7;

/** A translation the server offers. */
public final class a_2 extends Z8.a_2 {
    public a_2(Z8.a_2 t) {
        super(t.id, t.b, t.name, t.translator, t.translatorForeign, t.url, t.languageCode, t.version,
                t.minimumVersion, t.displayOrder);
    }
}
