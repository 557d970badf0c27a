package app.translation;

import java.util.List;

public interface TranslationListener {

	void onTranslationsLoaded(int index, Z8.a_2[] verses, List keys);

	/**
	 * No cause is passed, so receivers only learn that loading failed.
	 */
	void onTranslationsFailed();

}
