// Stand-in for material's TextDrawableHelper: needsUpdate = textSizeDirty, listener = its delegate.
package fonts;

import java.lang.ref.WeakReference;

public class FontRequestHolder {
    public boolean needsUpdate;
    public WeakReference<ChipFontListener> listener = new WeakReference<>(null);
}
