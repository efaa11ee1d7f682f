// Stand-in: obfuscated name of androidx.core's CancellationSignal.OnCancelListener (b() = onCancel), as
// app/weight2/MergedCancelListener.java implements it.
package j0;

public interface f_2 {
    void b();
}
