package pelriren.masterpass.results;

/** Card-vault SDK stand-in (see README): a transaction the bank approved on its 3-D Secure page. */
public class ValidateTransaction3DResult {
    private String token;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
