/*
 * Holds the translation entries parsed from the server's list; the field is null until filled.
 */
package com.hiwaselah.salafe.dao.translation;

import java.util.List;
import translation.TranslationEntry;

/** The server's translation list, as its JSON holds it. */
public final class TranslationList {
    public List<TranslationEntry> translations;
}
