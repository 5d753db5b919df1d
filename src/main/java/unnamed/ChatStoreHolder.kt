package unnamed

/** Something that hands out the app container it was built with. */
interface ChatStoreHolder {
    val store: Any?
}
