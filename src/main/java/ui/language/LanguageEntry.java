package ui.language;

/** One language of the language page: its shown name and its code (e.g. "zh-rCN"). */
public final class LanguageEntry {
    /**
     * Both are kept as given; a null name or code is not rejected.
     */
    public final String name;
    public final String code;

    public LanguageEntry(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
