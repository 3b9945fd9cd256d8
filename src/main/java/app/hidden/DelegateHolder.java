/*
 * Holds a single ApiManager, fixed at construction as a final field.
 */
package app.hidden;

public final class DelegateHolder {
    public final ApiManager delegate;

    public DelegateHolder(ApiManager apiManager) {
        this.delegate  = apiManager;
    }
}
