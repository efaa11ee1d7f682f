package app.installation

data class InstallationId(
    @JvmField val fid: String?,
    @JvmField val authToken: String?
) {
    /**
     * The string shows both fields in full, with a null field printed as "null".
     */
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
