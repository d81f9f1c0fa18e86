package pelriren.masterpass.attributes;

/** Card-vault SDK stand-in (see README): page load events of MasterPassWebView. */
public interface PageLoadListener {
    void onPageStartLoad();

    void onPageFinishLoad();
}
