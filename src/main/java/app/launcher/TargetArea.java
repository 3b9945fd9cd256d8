/*
 * Containers an item can belong to, stored in LauncherItem.containerType.
 */
package app.launcher;

public enum TargetArea {
    Dock,
    Desktop,
    Group,
    Widget,
    AppList,
    IconSetting
}
