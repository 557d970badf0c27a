/*
 * Builds the audio bar's providers on top of an existing AppComponent. It takes shared providers
 * such as quranInfo, infoCommand, quranSettings, deviceInfo and the recitation and status
 * providers from the application graph and wraps or combines them here. The presenter ties both
 * levels together, joining application-level streams with this component's controller and the
 * host's event repository.
 */
package injection;

import audiobar.AudioBarFactories;

import bar.AudioBarHost;

import data.InfoCommandFactory;
import data.SwitchingFactory;

import di.Cached;
import di.SingleCached;
import di.ValueProvider;

import mapping.MappedProvider;

import presenter.AudioBarPresenterFactory;

import ui.AudioBarTarget;

public final class AudioBarComponent {
    public final AudioBarComponent audioBarComponent = this;
    public final AppComponent appComponent;
    public final AudioBarHost host;
    public final ValueProvider pageInfoCommand;
    public final ValueProvider infoCommand;
    public final ValueProvider settingsMapping;
    public final ValueProvider controller;
    public final ValueProvider audioBarPresenter;
    public final MappedProvider deviceMapping;

    public AudioBarComponent(AppComponent appComponent, AudioBarHost host, AudioBarTarget target) {
        this.appComponent = appComponent;
        this.host = host;
        SwitchingFactory quranInfo = appComponent.quranInfo;
        // A new InfoCommandFactory over the shared quranInfo, separate from
        // appComponent.infoCommand, which the next line wraps instead.
        this.pageInfoCommand = SingleCached.provider(new InfoCommandFactory(quranInfo, 0, false));
        InfoCommandFactory command = appComponent.infoCommand;
        this.infoCommand = SingleCached.provider(new SwitchingFactory(command, 0));
        ValueProvider quranSettings = appComponent.quranSettings;
        this.settingsMapping = SingleCached.provider(new MappedProvider(quranSettings, 5));
        this.controller = Cached.provider(AudioBarFactories.CONTROLLER);
        ValueProvider downloadInfoStreams = appComponent.downloadInfoStreams;
        ValueProvider recitationEventPresenter = appComponent.recitationEventPresenter;
        ValueProvider recitationPlaybackEventPresenter = appComponent.recitationPlaybackEventPresenter;
        ValueProvider audioStatusRepository = appComponent.audioStatusRepository;
        ValueProvider currentQariManager = appComponent.currentQariManager;
        // A non-null value of any type other than ValueProvider makes this cast throw
        // ClassCastException during construction.
        ValueProvider audioBarEventRepository = (ValueProvider) host.audioBarEventRepository;
        this.audioBarPresenter = Cached.provider(new AudioBarPresenterFactory(downloadInfoStreams, recitationEventPresenter, recitationPlaybackEventPresenter, audioStatusRepository, currentQariManager, this.controller, audioBarEventRepository));
        ValueProvider deviceInfo = appComponent.deviceInfo;
        // Unlike the other providers built here, deviceMapping is not wrapped in a cached
        // provider.
        this.deviceMapping = new MappedProvider(deviceInfo, 7);
    }
}
