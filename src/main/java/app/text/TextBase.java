/*
 * Abstract BaseHelper subclass that only adds a public no-argument constructor.
 */
package app.text;

import base.BaseHelper;

public abstract class TextBase extends BaseHelper {
    public TextBase() {
    }
}
