// Stand-in for Media3's media period id.
package app.source;

import java.util.Objects;

public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }

    /**
     * Only periodUid is compared; Media3's MediaPeriodId also compares ad indices and window
     * sequence number.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PeriodId && Objects.equals(periodUid, ((PeriodId) o).periodUid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(periodUid);
    }
}
