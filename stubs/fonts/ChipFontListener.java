// Stand-in for material's TextDrawableHelper.TextDrawableDelegate (told when the text font changes).
package fonts;

public interface ChipFontListener {
    void onFontUpdated();
}
