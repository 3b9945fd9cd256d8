// Stand-in for material's ViewUtils.RelativePadding: a view's start, top, end and bottom padding.
package padding;

public final class ViewPadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
