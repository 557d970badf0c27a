// Stand-in for the media library's audio track configuration event.
package model;

public class ChangeEvent {
}
