// Stand-in for Google Play services' Task (R8-merged name; returned, never read).
package tasks;

public class EditorGrid {}
