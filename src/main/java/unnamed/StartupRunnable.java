/*
 * Writes the app's ART profile through ProfileInstaller, either directly or after handing the work
 * off. With kind 0, the runnable posts a kind-1 copy of itself to a new executor that has at most
 * one thread, then returns. With any other kind, it calls writeProfile on the current thread.
 * Starting with kind 0 therefore moves the profile write off the calling thread.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallExecutor;
import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupRunnable implements Runnable {
    public final int kind;
    public final Context appContext;

    public StartupRunnable(Context context, int kind) {
        this.kind = kind;
        this.appContext = context;
    }

    @Override public final void run() {
        int kind = this.kind;
        Context appContext = this.appContext;
        switch (kind) {
            case 0: {
                Context context = appContext;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // With zero core threads, a maximum of one and a keep-alive of 0 ms, the executor
                // starts a single thread for the queued task.
                new ThreadPoolExecutor(0, 1, 0, timeUnit, queue).execute(new StartupRunnable(context, 1));
                return;
            }
            default: {
                Context context = appContext;
                ProfileInstallExecutor executor = new ProfileInstallExecutor(1);
                // EMPTY_DIAGNOSTICS means no diagnostics from the profile write are reported.
                ProfileInstaller.writeProfile(context, executor, ProfileInstaller.EMPTY_DIAGNOSTICS, false);
                return;
            }
        }
    }
}
