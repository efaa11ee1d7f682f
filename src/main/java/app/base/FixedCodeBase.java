/*
 * Pins getFormatCode at 9 for every subclass; final blocks overriding it.
 */
package app.base;

import app.weight2.CrashLogger;

public abstract class FixedCodeBase extends CrashLogger {

    @Override
    public final int getFormatCode() { return 9; }
}
