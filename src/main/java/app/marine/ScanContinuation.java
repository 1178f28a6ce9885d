/*
 * Keeps values for WeatherRepository.requestForecast between calls, and invokeSuspend calls back
 * into it with this object.
 */
package app.marine;

public final class ScanContinuation extends e8.c_2 {

    public WxSample sample;

    public double savedValue;

    public boolean savedFlag;

    public int savedCount;

    public Object result;

    public int label;

    public final WeatherRepository repository;

    public ScanContinuation(WeatherRepository weatherRepository, e8.c_2 continuation) {
        super(continuation);
        this.repository = weatherRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its low 31 bits, then passes this object last with
        // null, 0.0, false and 0.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestForecast(null, 0.0d, false, 0, this);
    }
}
