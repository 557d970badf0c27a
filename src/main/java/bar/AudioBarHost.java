/*
 * Carries one reference of any type, fixed at construction; the class is not final, so hosts may
 * extend it.
 */
package bar;

/** What the audio bar's host hands its component: the provider of the audio events the bar posts. */
public class AudioBarHost {
    public final Object audioBarEventRepository;

    public AudioBarHost(Object audioBarEventRepository) {
        this.audioBarEventRepository = audioBarEventRepository;
    }
}
