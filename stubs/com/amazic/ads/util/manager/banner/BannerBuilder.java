// Stand-in for the com.amazic.ads ads library (not served by any registry): the banner settings the app builds.
package com.amazic.ads.util.manager.banner;

public class BannerBuilder {
    private boolean idApi;

    /** Take the banner ids from the ad-id service (AdmobApi). */
    public BannerBuilder isIdApi() {
        idApi = true;
        return this;
    }
}
