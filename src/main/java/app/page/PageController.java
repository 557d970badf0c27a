/*
 * Holds the page selection state that SelectPageJob widens and that flushPending publishes and
 * resets; the state starts at NoPage.
 */
package app.page;

import kotlin.jvm.internal.Intrinsics;

import ia.n0_2;
import ia.x_2;

public final class PageController {
    public n0_2 job;
    public final PageEvents model;
    public final na.d_2 scope;
    public PageState state;

    public PageController(PageEvents model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.scope = x_2.c();
        this.state = NoPage.INSTANCE;
    }

    // Hands the pending page range to the model and clears it; a single page is reported without a range.
    public final void flushPending() {
        PageState current = this.state;
        if (current instanceof Page) {
            Page page = (Page) current;
            PageEvents model = this.model;
            int minPage = page.minPage;
            int maxPage = page.maxPage;
            // Page(2, 5, 3) publishes PageRange(3, 2, 5), while Page(4, 4, 4) publishes
            // PageRange(4, null, null); NoPage publishes nothing.
            model.flushedRanges.publish(new PageRange(page.page, minPage == maxPage ? null : Integer.valueOf(minPage), minPage == maxPage ? null : Integer.valueOf(maxPage)));
            this.state = NoPage.INSTANCE;
        }
    }
}
