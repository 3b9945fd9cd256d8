/*
 * Mutable holder that pairs a quote's text with its author.
 */
package app.quotes;

public final class Quote {

    public String text;
    public String author;
}
