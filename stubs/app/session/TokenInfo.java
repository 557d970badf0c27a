// Stand-in for Media3's SessionToken; impl is the session it leads to.
package app.session;

public class TokenInfo {
    public final Object impl;

    public TokenInfo(Object impl) {
        this.impl = impl;
    }
}
