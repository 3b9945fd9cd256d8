// Stand-in for appcompat AlertController's button handler state (R8-merged name): the button, its handler and
// the message payload sent when it is clicked.
package app.listeners;

import android.os.Handler;
import android.widget.Button;

public class ButtonMessage {
    public Button button;
    public Handler handler;
    public Object payload;
}
