// Stand-in for AndroidX Window's direct executor (Runnable::run), obfuscated as q4.c_2: runs each task at once on the
// calling thread.
package q4;

import java.util.concurrent.Executor;

public final class c_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
