/*
 * Builds the application-wide object graph in one constructor by chaining provider and factory
 * objects, each taking earlier ones as arguments. The chain starts from the application context
 * and a page-type map and branches into settings, network client, storage, device, download and
 * audio providers. Many long-lived entries are wrapped with Cached.provider and exposed as public
 * final fields, so other components such as AudioBarComponent can reuse them. The accessor methods
 * at the bottom build page objects on demand. Every accessor besides pageType() reaches pageType()
 * directly or through another accessor, and pageType() reads the settings provider and persists a
 * default page type when none is stored.
 */
package injection;

import android.graphics.Point;
import android.view.Display;

import app.consent.NetworkModule;
import app.functions.MultiFactory;
import app.worker.ServiceFactory;

import audio.PageTypeSource;
import audio.QariFactory;

import audiobar.AudioBarFactories;

import audiostatus.AudioStatusFactory;

import collections.MapFactory;

import com.hiwaselah.salafe.QuranApplication;

import composite.CompositeFactory;

import data.DefaultFactory;
import data.IndexedFactory;
import data.InfoCommandFactory;
import data.PageContext;
import data.PageDisplay;
import data.QuranSettings;
import data.ScreenInfo;
import data.SwitchingFactory;

import device.DeviceModule;

import di.Cached;
import di.InstanceProvider;
import di.MapProvider;
import di.SingleCached;
import di.ValueProvider;

import download.DownloadInfoStreamsFactory;

import events.EventFactory;

import images.PageImageConfig;

import immutable.ImmutableArrayMap;

import java.util.LinkedHashMap;
import java.util.Objects;

import layout.PageLayout;

import madani.MadaniPageType;

import mapping.MappedProvider;

import modules.SettingsModule;

import network.ClientFactory;

import pages.PageTypeProviders;

import pagetype.PageType;
import pagetype.ScreenSize;

import playback.PlaybackFactory;

import providers.CompoundFactory;

import reader.PageSource;

import recitation.RecitationFactories;

import sizing.PageSizeCalculator;

import util.ContextProviders;

/** Application-wide dependency graph. */
public final class AppComponent {
    public final AppComponent appComponent = this;
    public final QuranApplication application;
    /**
     * Keyed by page-type name, it holds only the "madani" entry put in the constructor, and is
     * read by pageProvider and networkRepository.
     */
    public final MapProvider pageTypeMap;
    public final InstanceProvider context;
    public final ValueProvider quranSettings;
    public final MultiFactory pageProvider;
    public final SwitchingFactory quranInfo;
    public final CompoundFactory quranPageInfo;
    public final CompoundFactory pageInfo;
    public final ServiceFactory localPageWorker;
    public final SwitchingFactory dnsCache;
    public final ValueProvider settings;
    public final SwitchingFactory dns;
    public final ValueProvider okHttpClientProvider;
    public final ValueProvider httpClient;
    public final ServiceFactory remotePageWorker;
    public final QariFactory qariUtil;
    public final CompoundFactory audioUtils;
    public final CompoundFactory audioHelper;
    public final ValueProvider settingsStore;
    public final ValueProvider storeAccessor;
    public final ValueProvider storeDao;
    public final ValueProvider storeDaoWrapper;
    public final ValueProvider repository;
    public final ValueProvider repositoryModel;
    public final ValueProvider deviceInfo;
    public final ValueProvider deviceAdapter;
    public final ValueProvider audioStatusRepository;
    public final ValueProvider defaults;
    public final ValueProvider downloadInfoStreams;
    public final ValueProvider repositoryHelper;
    public final ValueProvider networkRepository;
    public final ValueProvider pageHelper;
    public final ValueProvider eventBus;
    public final ValueProvider downloader;
    public final ValueProvider repositoryMapper;
    public final InfoCommandFactory infoCommand;
    public final ValueProvider recitationEventPresenter;
    public final ValueProvider audioSession;
    public final ValueProvider currentQariManager;
    public final SwitchingFactory quranFileManager;
    public final InfoCommandFactory gappedAudioInfoCommand;
    public final CompoundFactory audioInfoCommand;
    public final ValueProvider playbackState;
    public final ValueProvider audioDownloadManager;
    public final ValueProvider recitationPlaybackEventPresenter;
    public final CompoundFactory audioFileHelper;

    /**
     * Fields must be assigned in dependency order, because each wrapper receives the providers
     * created above it; moving a line above one of its inputs would hand it an unassigned
     * reference. The three modules are used only here, to seed the network, settings-store and
     * device branches, and no field keeps them.
     */
    public AppComponent(NetworkModule networkModule, SettingsModule settingsModule, DeviceModule deviceModule, QuranApplication application) {
        this.application = application;
        int capacity = MapProvider.DEFAULT_SIZE;
        // pageType() builds its own separate one-entry map with the same key rather than reading
        // this one.
        LinkedHashMap map = MapFactory.newLinkedHashMap(1);
        map.put("madani", PageTypeProviders.MADANI);
        pageTypeMap = new MapProvider(map);
        context = new InstanceProvider(application);
        // Settings provider used by many branches below; pageType() casts what it returns to
        // QuranSettings, so it must keep producing that type.
        quranSettings = Cached.provider(new ContextProviders(context, 4));
        MappedProvider settingsMapping = new MappedProvider(quranSettings, 12);
        pageProvider = new MultiFactory(pageTypeMap, settingsMapping, 10);
        QariFactory pageTypeFactory = new QariFactory(pageProvider, 1);
        this.quranInfo = new SwitchingFactory(pageTypeFactory, 4);
        ContextProviders resourcesProvider = new ContextProviders(context, 3);
        SwitchingFactory resourcesFactory = new SwitchingFactory(resourcesProvider, 5);
        MultiFactory pageResources = new MultiFactory(pageProvider, resourcesFactory, 9);
        quranPageInfo = new CompoundFactory(context, resourcesProvider, pageResources, 5);
        this.pageInfo = new CompoundFactory(context, pageProvider, quranPageInfo, 4);
        // The local and remote page workers share the first three inputs and differ in the last:
        // the local one gets quranSettings, the remote one gets the shared HTTP client.
        localPageWorker = new ServiceFactory(this.quranInfo, this.pageInfo, quranPageInfo, quranSettings, 1);
        ContextProviders cacheProvider = new ContextProviders(context, 2);
        // Network branch: dnsCache feeds dns, dns feeds both okHttpClientProvider and
        // clientBuilder, and httpClient combines those two, so every client here is built from the
        // same dns instance.
        this.dnsCache = new SwitchingFactory(networkModule, cacheProvider, 2);
        // settings comes from quranSettings through two mapped steps, each cached; dnsFactory and
        // settingsStore both consume it.
        ValueProvider settingsSource = Cached.provider(new MappedProvider(quranSettings, 10));
        settings = Cached.provider(new MappedProvider(settingsSource, 13));
        MultiFactory dnsFactory = new MultiFactory(networkModule, this.dnsCache, settings);
        this.dns = new SwitchingFactory(networkModule, dnsFactory, 3);
        this.okHttpClientProvider = Cached.provider(new SwitchingFactory(this.dns, 1));
        ValueProvider clientConfig = Cached.provider(ClientFactory.INSTANCE);
        ValueProvider clientBuilder = Cached.provider(new MultiFactory(this.dns, clientConfig));
        this.httpClient = Cached.provider(new MultiFactory(this.okHttpClientProvider, clientBuilder));
        remotePageWorker = new ServiceFactory(this.quranInfo, this.pageInfo, quranPageInfo, this.httpClient, 0);
        this.qariUtil = new QariFactory(pageProvider, 0);
        audioUtils = new CompoundFactory(this.quranInfo, this.pageInfo, this.qariUtil);
        audioHelper = new CompoundFactory(audioUtils, this.pageInfo, quranSettings);
        // Storage branch rooted at settingsModule: storeSource and storeDao both map
        // settingsStore, repository joins storeDao with its wrapper, and repositoryModel,
        // repositoryHelper, networkRepository and repositoryMapper build on repository.
        settingsStore = Cached.provider(new MultiFactory(settingsModule, context, settings));
        ValueProvider storeSource = Cached.provider(new MappedProvider(settingsStore, 0));
        storeAccessor = Cached.provider(new MappedProvider(storeSource, 14));
        storeDao = Cached.provider(new MappedProvider(settingsStore, 11));
        storeDaoWrapper = Cached.provider(new MappedProvider(storeDao, 2));
        this.repository = Cached.provider(new MultiFactory(storeDao, storeDaoWrapper, 2));
        ContextProviders repositoryContext = new ContextProviders(context, 1);
        repositoryModel = Cached.provider(new CompoundFactory(storeAccessor, this.repository, repositoryContext, 6));
        // Device branch: AudioBarComponent reuses deviceInfo, and the downloader gets
        // deviceAdapter, which pairs deviceInfo with pageInfo.
        ValueProvider deviceSource = Cached.provider(new ContextProviders(deviceModule, context));
        deviceInfo = Cached.provider(new MappedProvider(deviceSource, 8));
        deviceAdapter = Cached.provider(new MultiFactory(deviceInfo, this.pageInfo, 7));
        audioStatusRepository = Cached.provider(AudioStatusFactory.INSTANCE);
        defaults = Cached.provider(DefaultFactory.INSTANCE);
        downloadInfoStreams = Cached.provider(DownloadInfoStreamsFactory.INSTANCE);
        MultiFactory repositoryFactory = new MultiFactory(context, this.repository, 1);
        repositoryHelper = Cached.provider(new CompoundFactory(context, repositoryFactory, this.repository, 1));
        MappedProvider clientMapping = new MappedProvider(this.httpClient, 9);
        // The only provider in this class wrapped with SingleCached instead of Cached.
        networkRepository = SingleCached.provider(new CompositeFactory(clientMapping, this.pageInfo, storeAccessor, this.repository, pageTypeMap));
        pageHelper = Cached.provider(new CompoundFactory(context, this.quranInfo, this.pageInfo, 0));
        eventBus = Cached.provider(EventFactory.INSTANCE);
        downloader = Cached.provider(new CompositeFactory(context, this.httpClient, quranSettings, deviceAdapter, this.pageInfo, 3));
        repositoryMapper = Cached.provider(new MappedProvider(this.repository, 4));
        // infoCommand, built with 3 and false, is re-wrapped by AudioBarComponent, while
        // gappedAudioInfoCommand below uses the two-argument form and feeds audioInfoCommand.
        infoCommand = new InfoCommandFactory(this.quranInfo, 3, false);
        recitationEventPresenter = Cached.provider(RecitationFactories.EVENT_PRESENTER);
        audioSession = Cached.provider(AudioBarFactories.SESSION);
        currentQariManager = Cached.provider(new MultiFactory(context, this.qariUtil));
        // quranFileManager is shared by audioDownloadManager and audioFileHelper, and
        // audioDownloadManager also needs audioInfoCommand, downloadInfoStreams and playbackState,
        // so all of them are built before it.
        quranFileManager = new SwitchingFactory(this.pageInfo, 6);
        gappedAudioInfoCommand = new InfoCommandFactory(this.quranInfo, 2);
        IndexedFactory audioCommandFactory = new IndexedFactory(1);
        audioInfoCommand = new CompoundFactory(this.qariUtil, gappedAudioInfoCommand, audioCommandFactory);
        playbackState = Cached.provider(PlaybackFactory.INSTANCE);
        audioDownloadManager = Cached.provider(new ServiceFactory(quranFileManager, audioInfoCommand, downloadInfoStreams, playbackState));
        recitationPlaybackEventPresenter = Cached.provider(RecitationFactories.PLAYBACK_EVENT_PRESENTER);
        audioFileHelper = new CompoundFactory(context, quranFileManager, audioUtils, 2);
    }

    /**
     * imageConfig, pageDisplay, screenInfo and pageType each call pageType(), so one call here
     * reads settings four times and creates four MadaniPageType objects.
     */
    public final PageContext pageContext() {
        return new PageContext(imageConfig(), pageDisplay(), new PageTypeSource(pageType()));
    }

    /**
     * Example: with nothing stored, storedPageType is null, pageType stays "madani", the default
     * is written and the lookup returns the fresh MadaniPageType; with "madani" already stored,
     * nothing is written.
     */
    public final PageType pageType() {
        MadaniPageType madaniPageType = new MadaniPageType();
        String pageType = "madani";
        ImmutableArrayMap pageTypes = ImmutableArrayMap.create(1, new Object[]{"madani", madaniPageType}, null);
        QuranSettings quranSettings = (QuranSettings) this.quranSettings.get();
        String storedPageType = quranSettings.getPageType();
        if (storedPageType != null) {
            pageType = storedPageType;
        }
        if (storedPageType == null) {
            // No page type stored yet: save the default and clear the images directory setting.
            quranSettings.preferences.edit().putString("pageTypeKey", pageType).apply();
            quranSettings.appPreferences.edit().remove("defaultImagesDir").apply();
        }
        Object value = pageTypes.get(pageType);
        // Turns a null lookup result into an immediate NullPointerException instead of returning
        // null to callers.
        Objects.requireNonNull(value);
        return (PageType) value;
    }

    /**
     * Building the image config also runs pageType(), so this can persist the default page type
     * too.
     */
    public final PageSource pageSource() {
        return new PageSource(imageConfig());
    }

    /**
     * screenInfo() calls pageType() again, so each call resolves the page type twice.
     */
    public final PageDisplay pageDisplay() {
        PageType pageType = pageType();
        ScreenInfo screenInfo = screenInfo();
        QuranApplication application = this.application;
        return new PageDisplay(application, pageType, screenInfo);
    }

    public final PageImageConfig imageConfig() {
        // Called only for its side effects, persisting a default and failing on a null lookup; the
        // result is discarded and the layout always comes from MadaniPageType.CONFIG.
        pageType();
        PageLayout layout = (PageLayout) MadaniPageType.CONFIG.getValue();
        // A null layout fails here with this message rather than yielding a config without a
        // layout.
        if (layout == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new PageImageConfig(layout);
    }

    public final ScreenInfo screenInfo() {
        QuranApplication application = this.application;
        Display display = ContextProviders.getDisplay(application);
        pageType();
        Display realDisplay = ContextProviders.getDisplay(application);
        Point point = new Point();
        // getRealSize fills the point with the full display size in pixels, including areas used
        // by system bars; for example a 1080 by 2340 portrait screen gives x = 1080 and y = 2340,
        // which become the ScreenSize the calculator works from.
        realDisplay.getRealSize(point);
        int x = point.x;
        int y = point.y;
        ScreenSize screenSize = new ScreenSize(x, y);
        PageSizeCalculator sizeCalculator = new PageSizeCalculator(screenSize);
        return new ScreenInfo(application, display, sizeCalculator);
    }
}
