package app.compat;

import android.content.Intent;

import androidx.activity.n_2;
import androidx.activity.result.ActivityResult;

import app.cache.PermissionChecker;

/**
 * Activity-result contract that launches the given Intent as is.
 */
public final class IntentResultContract extends PermissionChecker {
    @Override
    public final Intent createIntent(n_2 context, Object input) {Intent intent = (Intent)input; return intent;}

    @Override
    public final Object parseResult(int resultCode, Intent intent) {return new ActivityResult(resultCode, intent);}
}
