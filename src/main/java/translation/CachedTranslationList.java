/*
 * Holds the list and the freshness flag exactly as given; nothing checks them, so fresh can be
 * true beside a null list.
 */
package translation;

import com.hiwaselah.salafe.dao.translation.TranslationList;

/** The cached translation list, null when there is none, and whether it is recent enough to use. */
public final class CachedTranslationList {
    public final TranslationList list;
    public final boolean fresh;

    public CachedTranslationList(TranslationList list, boolean fresh) {
        this.list = list;
        this.fresh = fresh;
    }
}
