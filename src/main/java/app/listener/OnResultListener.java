/*
 * Callback with one method that receives an InstallationResult.
 */
package app.listener;

import app.installation.InstallationResult;

public interface OnResultListener {
    void onResult(InstallationResult installationResult);
}
