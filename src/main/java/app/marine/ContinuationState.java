/*
 * Continuation frame for StageCollector.collect: resuming stores the result, sets the top flag bit
 * and re-enters collect with this frame.
 */
package app.marine;

import app.charts.StageCollector;

public final class ContinuationState extends e8.c_2 {
  public Object result;
  public final StageCollector owner;
  public int flags;

  public ContinuationState(StageCollector stageCollector, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = stageCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.flags |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}
