/*
 * Holds a static list of Quote objects that is filled as soon as the class is loaded. load
 * replaces the list and appends twenty fixed author and text pairs in a set order, so a given
 * index always points to the same quote after loading. Each entry is built by addQuote, which
 * takes the author before the text and adds the new Quote to the end of the shared list. Because
 * load starts from a fresh list, calling it again resets the contents to the same twenty entries
 * instead of adding duplicates.
 */
package app.quotes;

import java.util.ArrayList;

public abstract class QuotesRepository {

    /**
     * Raw list whose elements are always Quote objects added by addQuote.
     */
    public static ArrayList quotes;

    static {
        // Runs once when the class is loaded, so the list is filled before any other static member
        // is used.
        load();
    }

    public static void load() {
        // A new list is assigned rather than clearing the old one, so a caller still holding the
        // old list keeps its old contents.
        quotes = new ArrayList();
        addQuote(
                "William Shakespeare",
                "Love all, trust a few, do wrong to none.");
        addQuote(
                "Swami Vivekananda",
                "You cannot believe in God until you believe in yourself.");
        addQuote(
                "Oscar Wilde",
                "Anyone who lives within their means suffers from a lack of imagination.");
        addQuote(
                "Aristotle",
                "It is during our darkest moments that we must focus to see the light.");
        addQuote(
                "Napoleon Hill",
                "Our only limitations are those we set up in our own minds.");
        addQuote(
                "Abraham Lincoln",
                "All that I am, or hope to be, I owe to my angel mother.");
        addQuote(
                "Plato",
                "Human behavior flows from three main sources: desire, emotion, and knowledge.");
        addQuote(
                "Thomas Edison",
                "Your worth consists in what you are and not in what you have.");
        addQuote(
                "Napoleon Hill",
                "Effort only fully releases its reward after a person refuses to quit.");
        addQuote(
                "Swami Vivekananda",
                "Arise! Awake! and stop not until the goal is reached.");
        addQuote(
                "Abraham Lincoln",
                "Most folks are as happy as they make up their minds to be.");
        addQuote(
                "Plato",
                "Opinion is the medium between knowledge and ignorance.");
        addQuote(
                "Oscar Wilde",
                "Always forgive your enemies; nothing annoys them so much.");
        addQuote(
                "Napoleon Hill",
                "The starting point of all achievement is desire");
        addQuote(
                "Abraham Lincoln",
                "I am a slow walker, but I never walk back.");
        addQuote(
                "Swami Vivekananda",
                "In one word, this ideal is that you are divine.");
        addQuote(
                "Napoleon Hill",
                "If you can`t do great things, do small things in a great way.");
        addQuote(
                "Abraham Lincoln",
                "Be sure you put your feet in the right place, then stand firm.");
        addQuote(
                "Oscar Wilde",
                "You can never be overdressed or overeducated.");
        addQuote(
                "Plato",
                "Love is a serious mental disease.");
    }

    /**
     * Parameters come author first, then text, the reverse of the field order in Quote; switching
     * them would mix up the two fields.
     */
    public static void addQuote(String author, String text) {
        Quote quote = new Quote();
        quote.text = text;
        quote.author = author;
        quotes.add(quote);
    }
}
