package download;

import events.DownloadEvents;

/** The app's source of download info: the progress intents that the download service publishes. */
public class DownloadInfoStreams extends DownloadEvents {
}
