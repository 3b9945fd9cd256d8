/*
 * Activity result contract that launches the given Intent unchanged and returns the result code
 * and data Intent in an ActivityResult.
 */
package app.compat;

import android.content.Intent;

import android.content.Context;
import androidx.activity.result.ActivityResult;

import androidx.activity.result.contract.ActivityResultContract;

public final class IntentResultContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {Intent intent = (Intent)input; return intent;}

    @Override
    public final Object parseResult(int resultCode, Intent intent) {return new ActivityResult(resultCode, intent);}
}
