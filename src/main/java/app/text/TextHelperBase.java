/*
 * Empty abstract extension of TextBase with no members of its own.
 */
package app.text;

public abstract class TextHelperBase extends TextBase {
}
