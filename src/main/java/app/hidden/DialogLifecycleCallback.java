/*
 * Abstract base joining a LifecycleCallback with dialog cancel handling; concrete subclasses must
 * supply onCancel.
 */
package app.hidden;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {}
