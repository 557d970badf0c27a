package com.hiwaselah.salafe.dao.translation;

import java.util.List;

/** The server's translation list, as its JSON holds it. */
public final class TranslationList {
    public List<j7.e_2> translations;
}
