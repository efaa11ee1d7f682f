package app.weight2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.j_2;
import androidx.fragment.app.r1_2;

import app.common.InputChecks;

import java.util.List;

import y7.q1_2;
import y7.s0_2;
import y7.y1_2;
import y7.z1;

/**
 * Two library classes kept together in one class: androidx.fragment's
 * animation-cancel listener (onCancel) and a crash-report event builder (build). The fields are plain
 * Objects that each method casts to its own types.
 */
public final class MergedCancelListener implements CancellationSignal.OnCancelListener {

    public Object database;

    public Object insertionAdapter;

    public Object fragmentHolder;

    public Object signal;

    public Object binaries;

    @Override
    public final void onCancel() {
        ((View) database).clearAnimation();
        ((ViewGroup) insertionAdapter).endViewTransition((View) database);
        ((j_2) fragmentHolder).a();
        // The message is built only when verbose logging is enabled for this tag.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animation from operation " + (r1_2) signal + " has been cancelled.");
        }
    }

    public final s0_2 build() {
        z1 signalValue = (z1) signal;
        // Only signal and binaries are required. The other three values are passed on as they are,
        // even when null.
        if (signalValue != null && binaries != null) {
            return new s0_2((List) database, (y1_2) insertionAdapter, (q1_2) fragmentHolder, signalValue, (List) binaries);
        }
        // Each missing name is appended with a leading space. With both missing, the text passed
        // on is " signal binaries".
        StringBuilder sb = new StringBuilder();
        if ((z1) signal == null) {
            sb.append(" signal");
        }
        if (binaries == null) {
            sb.append(" binaries");
        }
        throw new IllegalStateException(InputChecks.concat("Missing required properties:", sb));
    }
}
