package intro

/** A tutorial page: a picture page, or the full-screen native ad page. */
enum class PageType {
    DEFAULT,
    ADS,
}
