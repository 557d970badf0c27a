/*
 * Receives loaded translations with their index and keys, or a failure.
 */
package app.translation;

import java.util.List;
import translation.Translation;

public interface TranslationListener {

	void onTranslationsLoaded(int index, Translation[] verses, List keys);

	void onTranslationsFailed();

}
