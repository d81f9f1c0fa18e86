package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;

/** Card-vault SDK stand-in (see README): what MasterPassWebView reports from a loan page. */
public interface LoanUrlListener {
    /** The page reached the loan's return URL. */
    void onPost();

    void onInternalError(InternalError error);
}
