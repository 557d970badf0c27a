/*
 * Holds page-type providers as constants; MADANI builds a new MadaniPageType on every get call.
 */
package pages;

import di.ValueProvider;

import madani.MadaniPageType;

import pagetype.PageType;

/** Providers of the page types, keyed by their settings value in the graph's map. */
public final class PageTypeProviders {
    public static final ValueProvider<PageType> MADANI = MadaniPageType::new;

    private PageTypeProviders() {
    }
}
