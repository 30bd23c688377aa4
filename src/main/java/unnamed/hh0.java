/*
 * A background job with its job id; running it runs a().
 */
package unnamed;

public abstract class hh0 implements Runnable {
    public final int jobId;

    public hh0(int jobId) {
        this.jobId = jobId;
    }

    public abstract void a();

    @Override
    public final void run() {
        a();
    }
}
