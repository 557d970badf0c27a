// Stand-in for MediaSessionCompat's implementation holding its token.
package support;

public final class TokenHolder {
    public final Token sessionToken;

    public TokenHolder(Object platformToken) {
        this.sessionToken = new Token(platformToken);
    }

    /** Stand-in for MediaSessionCompat.Token: token is the platform token. */
    public static final class Token {
        public final Object token;

        public Token(Object token) {
            this.token = token;
        }
    }
}
