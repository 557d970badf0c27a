// Stand-in for the download library's source of download info streams.
package download;

public class DownloadInfoStreams {
}
