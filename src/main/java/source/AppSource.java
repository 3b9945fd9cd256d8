package source;

/** The older drawer panel's app model, handed to its adapters. */
public interface AppSource {
}
