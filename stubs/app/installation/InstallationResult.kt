// Stand-in for the Firebase Installations result type app/listener/OnResultListener.java receives: the installation id
// (app/installation/InstallationId.kt) or the error of the request.
package app.installation

class InstallationResult(@JvmField val installationId: InstallationId?, @JvmField val error: Exception?)
