package app.marine;

import java.util.ArrayList;

/**
 * Mutable accumulator for a series of samples; the boxed fields stay null until set, and maxSpeed
 * starts at -1.0E9 so the first larger reading replaces it.
 */
public final class SampleBuffer {
  public final ArrayList samples;
  public Double startTime;
  public int count;
  public double firstValue;
  public double lastValue;
  public Double minValue;
  public Double minTime;
  public Double maxValue;
  public Double maxTime;
  public boolean complete;
  public ArrayList points;
  public double maxSpeed;
  public boolean hasData;

  public SampleBuffer() {
    this.points = new ArrayList();
    this.maxSpeed = -1.0E9d;
    this.hasData = true;
    this.samples = new ArrayList();
  }
}
