/*
 * Plain holder pairing a tutorial row's title with its video id.
 */
package app.settings.pages;

public final class ListItem {
    public String title;
    public String videoId;
}
