/*
 * Holds seven providers and, on each get, resolves four of them and builds a new AudioBarPresenter
 * from them. Nothing is cached, so every call yields a separate presenter.
 */
package presenter;

import audio.CurrentQariManager;

import di.ValueProvider;

import download.DownloadInfoStreams;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.audiobar.AudioBarPresenter;

/**
 * Builds the audio bar's presenter over the component's controller state, the host's event repository, the app's
 * download info and its current reciter.
 */
public final class AudioBarPresenterFactory implements ValueProvider<Object> {
    public final ValueProvider downloadInfoStreams, recitationEventPresenter, recitationPlaybackEventPresenter,
            audioStatusRepository, currentQariManager, controller, audioBarEventRepository;

    public AudioBarPresenterFactory(ValueProvider downloadInfoStreams, ValueProvider recitationEventPresenter,
            ValueProvider recitationPlaybackEventPresenter, ValueProvider audioStatusRepository, ValueProvider currentQariManager,
            ValueProvider controller, ValueProvider audioBarEventRepository) {
        this.downloadInfoStreams = downloadInfoStreams;
        this.recitationEventPresenter = recitationEventPresenter;
        this.recitationPlaybackEventPresenter = recitationPlaybackEventPresenter;
        this.audioStatusRepository = audioStatusRepository;
        this.currentQariManager = currentQariManager;
        this.controller = controller;
        this.audioBarEventRepository = audioBarEventRepository;
    }

    @Override
    public Object get() {
        // The argument order differs from the constructor's: controller, event repository,
        // download streams, then reciter manager. Each provider is resolved at call time and cast,
        // so a provider of the wrong type fails here with ClassCastException.
        return new AudioBarPresenter((la.n0_2) controller.get(), (MutableSharedFlow<Object>) audioBarEventRepository.get(),
                (DownloadInfoStreams) downloadInfoStreams.get(), (CurrentQariManager) currentQariManager.get());
    }
}
