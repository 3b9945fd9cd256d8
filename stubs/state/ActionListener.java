// Stand-in for the UMP consent SDK's OnConsentFormDismissedListener (a FormError or null), under the app's name.
package state;

public interface ActionListener {
    void onEvent(ActionEvent e);
}
