// Stand-in for WorkManager's WorkSpec: id and generation.
package workmodel;

public final class WorkSpec {
    public final String id;
    public int generation;

    public WorkSpec(String id) {
        this.id = id;
    }
}
