/*
 * A background job with its job id; running it runs runJob().
 */
package unnamed;

public abstract class BackgroundJob implements Runnable {
    public final int jobId;

    public BackgroundJob(int jobId) {
        this.jobId = jobId;
    }

    public abstract void runJob();

    @Override
    public final void run() {
        runJob();
    }
}
