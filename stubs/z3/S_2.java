// Stand-in for a holder of the latest list a consumer received.
package z3;

import java.util.List;

public class S_2 {
    public List A;
}
