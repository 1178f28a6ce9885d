/*
 * Keeps the locals and the resume point of WeatherRepository.fetchAndStore between suspensions, so
 * the call can continue where it stopped.
 */
package app.marine;

import java.util.List;

import kotlinx.coroutines.sync.Mutex;
import e8.c_2;

/** Saved state of a suspended WeatherRepository.fetchAndStore call. */
public final class LoadContinuation extends c_2 {
    public List items;
    public Mutex lock;
    public WxGridSpec spec;
    public double amount;
    public int step;
    public int index;
    public long time;
    public Object result;
    /**
     * label records where the call suspended; invokeSuspend sets its sign bit before re-entering
     * fetchAndStore.
     */
    public int label;
    public final WeatherRepository repository;

    public LoadContinuation(WeatherRepository weatherRepository, c_2 completion) {
        super(completion);
        this.repository = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAndStore(null, 0.0, 0, this);
    }
}
